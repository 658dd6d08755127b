/*
 * Intercepts an activity launch and always opens the gift shop from the current activity instead,
 * ignoring the requested URL and parameters.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher, forwards interception to GiftShop.
 */
public class ActivityLaunchHandler2 implements ActivityInterceptor {
    /**
     * Set once when the class loads, from the text decoder's output for keys built from runtime
     * seeds and fixed masks.
     */
    public static final String KEY;

    static {
        int mask = (0x6aec2613 | 0x9513f122) & (~1793861139 | ~-1793855198);
        int seedMask = RandomGenerator.getSeedInt() ^ 0xb6e36e0a;
        int seed = RuntimeSeed.getInt();
        KEY = TextDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)), (short) (RuntimeSeed.getInt() ^ seedMask));
    }

    @Override
    public boolean intercept(Activity currentActivity, String url, Bundle params) {
        // Redirects all calls to the app gift shop
        ActivityLauncher7.openGiftShop(currentActivity);
        // Returns true for every input.
        return true;
    }
}
