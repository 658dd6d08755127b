/*
 * Forwards an activity link interception to DeepLinkRouter.handleDeepLink and returns its boolean
 * as the interception result; callDispatch offers the same call through a numeric selector.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLinkHandler2 implements ActivityInterceptor {
    @Override
    public final boolean uZt(Activity activity, String url, Bundle extras) {
        return DeepLinkRouter.handleDeepLink(activity, url, extras);
    }

    @Override
    public Object callDispatch(int i, Object... args) {
        // The selector is reduced modulo a divisor computed at run time from RuntimeKey; any
        // remainder other than 10885 yields null.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 10885:
                return DeepLinkRouter.handleDeepLink((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }
}
