/*
 * Intercepts an activity link by passing the activity, link string and bundle to
 * CouponLinkHandler.openCouponBox and returning its Boolean result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class DelegatingLinkHandler
implements ActivityInterceptor {
    private Object dispatchLinkOpen(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // Only a remainder of 10885 leaves the switch and reaches the coupon call. Any other
            // remainder returns null, and intercept unboxes the result, so it depends on this path
            // being taken.
            case 10885:
        }
        Activity activity = (Activity)args[0];
        String link = (String)args[1];
        Bundle bundle = (Bundle)args[2];
        return CouponLinkHandler.openCouponBox(activity, link, bundle);
    }

    @Override
    public final boolean intercept(Activity activity, String string, Bundle bundle) {
        int code = 362655;
        Object object = this.dispatchLinkOpen(code, activity, string, bundle);
        return (Boolean)object;
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        Object object = this.dispatchLinkOpen(code, args);
        return object;
    }
}
