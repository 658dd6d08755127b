/*
 * Interceptor that opens the point card management screen for every call. It ignores the action
 * and extras and always returns true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity;

public class PointCardLauncher implements ActivityInterceptor {
    @Override
    public boolean intercept(Activity activity, String action, Bundle extras) {
        PointCardManagementActivity.showManagementScreen(activity);
        return true;
    }
}
