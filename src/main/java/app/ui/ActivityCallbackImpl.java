package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbackImpl implements ActivityInterceptor {
    private Object dispatchActivityEvent(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String key = (String) args[1];
                    Bundle bundle = (Bundle) args[2];
                    ActivityLauncher7.openSupportScreen(activity);
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String key, Bundle bundle) {
        return (Boolean) dispatchActivityEvent(23015, activity, key, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchActivityEvent(code, args);
    }
}
