/*
 * Intercepts an activity launch request. intercept packs the activity, a string and a bundle into
 * an array for dispatchLaunch. Case 10885 of dispatchLaunch opens the payment method selection
 * screen for that activity and returns true. Only the activity is used; the string and bundle are
 * unpacked but never read.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLaunchHook implements ActivityInterceptor {
    public static final String DECODED_TEXT = ByteUtils4.decodeTextAlt("", (short) (RandomGenerator.getSeedInt() ^ (0x5ddf426e ^ 0xa220e7a5)));

    private Object dispatchLaunch(int where, Object... what) {
        switch (where % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                // The array must hold an Activity, a String and a Bundle in that order; a shorter
                // array or other types end in an index or cast exception.
                Activity activity = (Activity) what[0];
                String str = (String) what[1];
                Bundle bundle = (Bundle) what[2];
                ActivityLauncher7.openPaymentMethodSelect(activity);
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) dispatchLaunch(920635, new Object[]{activity, str, bundle})).booleanValue();
    }

    @Override
    public Object dispatch(int where, Object... what) {
        return dispatchLaunch(where, what);
    }
}
