package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity interceptor that hands each intercepted URL and bundle to
 * CouponLinkHandler.openCouponDetailWithLog and returns that call's boolean as its verdict.
 */
public final class DirectActivityRouter implements ActivityInterceptor {

    private Object dispatchRoute(int mode, Object... args) {
        // Only 10885, which intercept's 1163235 leaves after division by 12130, opens the coupon
        // detail.
        switch(mode % (0x586c8949 ^ 0x586ca62b)) {
            case 10885:
                Activity act = (Activity) args[0];
                String uri = (String) args[1];
                Bundle bun = (Bundle) args[2];
                return CouponLinkHandler.openCouponDetailWithLog(act, uri, bun);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String url, Bundle bundle) {
        return (boolean) dispatchRoute(1163235, activity, url, bundle);
    }

    @Override
    public Object dispatch(int p0, Object... p1) { return dispatchRoute(p0, p1); }
}
