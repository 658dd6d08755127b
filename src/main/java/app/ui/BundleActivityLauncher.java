/*
 * Route handler that opens a test screen. open forwards the activity, path and extras to handle,
 * which reduces the call code by a RuntimeSeed-derived modulus. On the matching branch it returns
 * the result of TestMenuRouter.openTargetSdkTest.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class BundleActivityLauncher implements RouteHandler {
    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 10885:
                return TestMenuRouter.openTargetSdkTest((Activity) args[0], (String) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean open(Activity activity, String path, Bundle extras) {
        return (Boolean) handle(1126845, activity, path, extras);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
