/*
 * Routes an activity start through one integer-keyed dispatcher: intercept hands the activity,
 * string and bundle to dispatchInternal, whose matching branch opens the legacy screen through
 * ActivityLauncher7 and reports true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityStartHandler2 implements ActivityInterceptor {
    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String str = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    ActivityLauncher7.openLegacy(activity);
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // intercept unboxes the result, so it returns normally only when the branch it reaches
        // yields a Boolean.
        return (Boolean) dispatchInternal(787205, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
