/*
 * Handles an intercepted navigation by opening the benefit notification screen and then closing
 * the current activity. intercept does no work itself: it sends the call through dispatch, which
 * reduces the call code and runs the launch case.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

public class BenefitNotificationLauncher implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // If the reduced code misses the launch case, dispatch returns null and unboxing it here
        // throws NullPointerException.
        boolean booleanValue = ((Boolean) dispatch(471825, activity, str, bundle)).booleanValue();
        return booleanValue;
    }

    // Runs the member selected by the call code
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // The new screen is started from the current activity before ActivityLauncher7
                // closes that activity.
                activity.startActivity(BenefitPaycoNotificationActivity.createIntent(activity));
                ActivityLauncher7.closeAndGoBack(activity);
                return true;
            default:
                return null;
        }
    }
}
