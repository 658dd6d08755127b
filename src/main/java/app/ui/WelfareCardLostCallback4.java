/*
 * Interceptor that opens the welfare card-loss handling screen with a transition, and returns true
 * for every activity, scheme and extras it gets.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostHandleActivity;

public class WelfareCardLostCallback4 implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String scheme, Bundle extras) {
        WelfareReportCardLostHandleActivity.start(activity);
        ActivityLauncher7.applyActivityTransition(activity);
        return true;
    }
}
