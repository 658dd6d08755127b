/*
 * Intercepts an activity launch request by opening the coupon list and reports whether that worked
 * as a boolean. intercept and dispatch both pass into dispatchInternal, which picks a branch from
 * the remainder of the call code over a divisor built from MersenneRandom.nextInt(). The target
 * and bundle are read from the arguments, but only the activity is used to open the list.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLaunchCallback implements ActivityInterceptor {

    /**
     * Set once at class load by StringDecoder, using keys mixed from constants and
     * SaltSeed.value(), so its text exists only at run time.
     */
    public static final String TAG;

    static {
        int firstMask = (0x4cf80dd2 | 0x45105a76) & (~1291324882 | ~1158699638);
        int secondMask = ~1032285647 & 0x3d8728e7 | ~1032268007 & 0x3d876dcf;
        short firstKey = (short) (SaltSeed.value() ^ (firstMask | 0x9e825f2) & (~firstMask | ~166209010));
        int seed = SaltSeed.value();
        TAG = StringDecoder.decode("", firstKey, (short) (~secondMask & seed | ~seed & secondMask));
    }

    @Override
    public boolean intercept(Activity activity, String target, Bundle bundle) {
        // Unboxes the dispatch result as a Boolean, so this relies on the code reaching the launch
        // case; every other case returns null.
        return ((Boolean) dispatchInternal(544605, activity, target, bundle)).booleanValue();
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 10885:
                Activity activity = (Activity) args[0];
                String target = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                try {
                    ActivityLauncher7.openCouponList(activity);
                    return true;
                } catch (Exception e) {
                    ErrorLogger.info(StringUnmasker.unmask("",
                            (short) (TagSeed.value() ^ 0xffffbeef)), e.getMessage());
                    return false;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
