/*
 * Activity interceptor that passes each intercept call, with its activity, string and bundle
 * unchanged, to TestMenuRouter.openCompatTest through a private switch keyed by an integer id.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class FidoLauncher implements ActivityInterceptor {
    @Override public final boolean intercept(Activity activity, String str, Bundle bundle) {
        // The result is unboxed to boolean, so the case reached must return a non-null Boolean.
        return (Boolean) dispatchLaunch(10885, activity, str, bundle);
    }

    private Object dispatchLaunch(int kind, Object... args) {
        // Only a remainder of 10885 reaches the router; any other remainder returns null.
        switch (kind % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: { // intercept
                Activity activity = (Activity) args[0];
                return TestMenuRouter.openCompatTest(activity, (String) args[1], (Bundle) args[2]);
            }
            default:
                return null;
        }
    }

    @Override public Object dispatch(int generatedSwitchId, Object... arguments) {
        return dispatchLaunch(generatedSwitchId, arguments);
    }
}
