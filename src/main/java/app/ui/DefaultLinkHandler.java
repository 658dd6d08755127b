/*
 * Intercepts an activity link. intercept passes the activity, string and bundle to dispatch, and
 * case 10885 returns the result of TestMenuRouter.openBottomSheetTest.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class DefaultLinkHandler implements ActivityInterceptor {
    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                return TestMenuRouter.openBottomSheetTest((Activity) objArr[0], (String) objArr[1], (Bundle) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public final boolean intercept(Activity activity, String str, Bundle bundle) {
        // The default branch returns null, and unboxing null here throws NullPointerException.
        return ((Boolean) dispatch(738685, activity, str, bundle)).booleanValue();
    }
}
