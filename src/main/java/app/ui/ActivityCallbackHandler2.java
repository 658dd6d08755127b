/*
 * Intercepts an activity action by opening the membership home screen through ActivityLauncher7
 * and reporting it handled, whatever the action or extras; dispatch lets the same call arrive by
 * numeric id.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbackHandler2 implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String action, Bundle extras) {
        ActivityLauncher7.openMembershipHome(activity);
        return true;
    }

    // Routes call ids from the generic entry point to intercept().
    @Override
    public Object dispatch(int i, Object... os) {
        // The id is reduced modulo a divisor built from DispatchKey at call time, so the case
        // label matches that remainder; any other remainder returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                return intercept((Activity) os[0], (String) os[1], (Bundle) os[2]);
            default:
                return null;
        }
    }
}
