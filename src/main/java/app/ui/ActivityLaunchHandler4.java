/*
 * Opens the home screen when an activity launch is intercepted. intercept packs the activity,
 * string and bundle with a fixed action code into handleLaunch, and its matching case returns
 * true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLaunchHandler4 implements ActivityInterceptor {
    private Object handleLaunch(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String s = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ActivityLauncher7.openHomeScreen4(activity);
                return true;
        }
        return null;
    }

    @Override
    public boolean intercept(Activity a, String s, Bundle b) {
        // Casting unboxes the result, so a null from an unmatched action would throw
        // NullPointerException.
        return (boolean) handleLaunch(144315, a, s, b);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleLaunch(action, args);
    }
}
