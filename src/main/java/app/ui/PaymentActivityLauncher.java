/*
 * Activity interceptor that hands the activity, path and bundle to
 * TestMenuRouter.openCameraPreview and reports its boolean result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class PaymentActivityLauncher implements ActivityInterceptor {
    public PaymentActivityLauncher() {
        super();
    }

    @Override
    public final boolean intercept(Activity activity, String path, Bundle bundle) {
        // The result is unboxed, and case 10885 is the only case that returns a Boolean.
        return ((Boolean) this.handleCall(374785, activity, path, bundle)).booleanValue();
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 10885: {
                return Boolean.valueOf(TestMenuRouter.openCameraPreview(((Activity) args[0]), ((String) args[1]), ((Bundle) args[2])));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
