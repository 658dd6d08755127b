/*
 * Activity action handler that opens the notices screen for the given activity and reports the
 * action as handled. The action string and extras are cast but not used.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ShareStartHandler implements ActivityActionHandler {

    private Object handleStart(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 10885: {
                Activity activity = (Activity) arguments[0];
                String action = (String) arguments[1];
                Bundle extras = (Bundle) arguments[2];

                ActivityLauncher7.openNotices(activity);
                return true;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean handle(Activity activity, String action, Bundle extras) {
        // The handler's result is unboxed to boolean. Case 10885 gives true, while a null from the
        // default case would throw NullPointerException here.
        return (Boolean) handleStart(957025, activity, action, extras);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleStart(operation, arguments);
    }

}
