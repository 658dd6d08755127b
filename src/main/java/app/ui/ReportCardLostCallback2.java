/*
 * Intercepts a request by launching ReportCardLostHandleActivity from the given activity and
 * applying the transition, always returning true and ignoring requestId and extras.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostHandleActivity;

public class ReportCardLostCallback2
implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String requestId, Bundle extras) {
        ReportCardLostHandleActivity.launch(activity);
        ActivityLauncher7.applyActivityTransition(activity);
        return true;
    }
}
