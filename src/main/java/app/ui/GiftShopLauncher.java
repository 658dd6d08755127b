/*
 * Intercepts a navigation by starting GiftShopMyRenewalActivity from the given activity, then
 * calling ActivityLauncher7.closeAndGoBack on that activity. It reports true only if both calls
 * finish without throwing. The string and bundle arguments are unpacked but never read. text is
 * decoded once at class load.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

public class GiftShopLauncher implements ActivityInterceptor {
    /**
     * Assigned only in the static initializer, before any instance can use it.
     */
    public static final String text;

    static {
        int seed = SeedProviderT.seed();
        // key is seed XOR 0x1f2da90f, written as ~a & b | ~b & a.
        int key = ~523086095 & seed | ~seed & 0x1f2da90f;
        int base = 0xa70e2fc ^ 0xdc0c37;
        int mask = (base | 0xaac9841) & (~base | ~179083329);
        int value = SeedHolder.value();
        int value2 = SeedHolder.value();
        // The two decoder keys are the SeedHolder values XORed with key and mask respectively.
        String decode = ReflectionHelper.decodeString("", (short) (~key & value | ~value & key),
                (short) ((value2 | mask) & (~value2 | ~mask)));
        text = decode;
    }

    private Object handleLaunch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // If startActivity succeeds but closeAndGoBack throws, the new screen may already
                // be started while false is still returned.
                boolean launched = false;
                try {
                    activity.startActivity(GiftShopMyRenewalActivity.createIntent(activity));
                    ActivityLauncher7.closeAndGoBack(activity);
                    launched = true;
                } catch (Exception unused) {
                }
                return Boolean.valueOf(launched);
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityInterceptor
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Unboxing requires the handler to return a Boolean; any key that does not reach the
        // launch branch returns null.
        return ((Boolean) handleLaunch(386915, activity, str, bundle)).booleanValue();
    }

    @Override // app.ui.ActivityInterceptor
    public Object dispatch(int iArg, Object... moreArgs) {
        return handleLaunch(iArg, moreArgs);
    }
}
