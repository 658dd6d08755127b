/*
 * Lets an activity launch be intercepted and routed through TestMenuRouter. Both intercept and
 * dispatch funnel into handleCall. It reduces the selector modulo a divisor built from
 * DispatchSeed and sends only remainder 10885 to the router, returning its result; other
 * remainders return null.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityNavigator3 implements ActivityInterceptor {
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 10885:
                return TestMenuRouter.route((Activity) objArr[0],
                        (String) objArr[1],
                        (Bundle) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String str, Bundle bundle) {
        // The returned Object is unboxed to boolean, so this relies on the selector reaching the
        // routing case.
        return (Boolean) handleCall(568865, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
