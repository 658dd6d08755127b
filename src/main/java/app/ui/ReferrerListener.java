/*
 * Routes the launcher once a referrer lookup finishes: a resolved link opens the app-to-app
 * screen, and no link opens the main page.
 */
package app.ui;

import android.net.Uri;

import com.milevo.payapp.PaycoLauncherActivity;

public class ReferrerListener {

    private final PaycoLauncherActivity activity;

    public ReferrerListener(PaycoLauncherActivity activity) {
        this.activity = activity;
    }

    public void onReferrerResolved(Uri link) {
        // An activity that is already finishing is left alone, so no navigation starts from it.
        if (activity.isFinishing()) {
            return;
        }
        if (link != null) {
            activity.goApp2AppBaseActivity(link.toString());
        } else {
            activity.goMainPage();
        }
    }
}
