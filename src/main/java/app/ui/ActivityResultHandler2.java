/*
 * Implements ActivityInterceptor by routing intercept and dispatch through one private handle
 * method; its only working branch opens the coupon screen for the given activity and returns true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityResultHandler2 implements ActivityInterceptor {
    private Object handle(int i, Object... objArr) {
        // The branch comes from the code's remainder modulo a divisor derived from
        // DispatchSeed.value(); any other remainder returns null.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 10885: {
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                ActivityLauncher7.openCoupons(activity);
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // The result is unboxed, so this path needs handle to return a Boolean for this code.
        return ((Boolean) handle(496085, activity, str, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
