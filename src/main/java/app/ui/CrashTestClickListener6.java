/*
 * Click listener that passes the clicked view to the Crashlytics test screen's log-only report
 * trigger.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.firebase.FirebaseCrashlyticsTestActivity;

public final class CrashTestClickListener6 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FirebaseCrashlyticsTestActivity.triggerLogReportOnly(view);
    }
}
