/*
 * Intercepts an activity launch by routing it through a numeric dispatcher. For one selected case,
 * the dispatcher opens the membership tab and reports the launch as handled. A static initializer
 * builds the label constant once when the class loads. Both intercept and invoke go through
 * dispatch.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLauncher5 implements ActivityInterceptor {

    public static final String label;

    static {
        int mask1 = SeedProviderT.nextSeed() ^ 0xe0d23272;
        int mask2 = (~992739684 & 0x36d4d9a2 | ~919919010 & 0x3b2c0164) ^ 0xf2070a5d;
        int seed1 = RandomGenerator.getSeedInt();
        // key1 is seed1 XOR mask1, because (a | b) & (~a | ~b) equals a ^ b; for a = 6 and b = 3
        // that is 7 & -3 = 5, which is 6 ^ 3.
        short key1 = (short)((seed1 | mask1) & ((~seed1 | ~mask1)));
        int seed2 = RandomGenerator.getSeedInt();
        short key2 = (short)((seed2 | mask2) & ((~seed2 | ~mask2)));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            chars[index] = strategy.transform(strategy.measure(ch) - (key1 + index) + key2);
            int carry = 1;
            // Adds 1 to index without the plus operator: XOR keeps the sum bits and the shifted
            // AND carries, looping until no carry is left; for index 3 the steps are 3^1=2 carry
            // 2, then 2^2=0 carry 4, then 0^4=4 with no carry.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // Only the first index entries become the string, so its length equals the number of
        // characters the cursor yielded.
        label = new String(chars, 0, index);
    }

    public ActivityLauncher5() {
    }

    @Override
    public boolean intercept(Activity activity, String target, Bundle bundle) {
        return (Boolean) dispatch(447565, new Object[] {activity, target, bundle});
    }

    public Object dispatch(int i, Object... args) {
        Object result = null;
        // The code is reduced modulo a divisor built from a constant and the current
        // MersenneRandom value. Only a remainder of 10885 opens the tab and returns TRUE; any
        // other remainder returns null.
        int reduced = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 10885:
                Activity activity = (Activity) args[0];
                String target = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                ActivityLauncher7.openMembershipTab(activity, 67108864);
                result = Boolean.valueOf(true);
                return result;
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
