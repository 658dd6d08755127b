/*
 * Intercepts an activity launch by opening the login screen. The interface methods route through
 * an id-switched handle method. The static initializer builds NAME once, at class load, from an
 * encoded literal and a 16-bit key mixed from a seed.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHandler
implements ActivityInterceptor {
    public static final String NAME;

    private Object handle(int id, Object ... args) {
        // The case that runs is id modulo a value derived from MersenneRandom.nextInt(). A
        // wrapper's fixed id selects a case only through that modulus, and an unmatched selector
        // returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity)args[0];
                String target = (String)args[1];
                Bundle extras = (Bundle)args[2];
                ActivityLauncher7.openLoginScreen(activity);
                // intercept unboxes this Boolean, so the case it reaches must return a non-null
                // Boolean.
                return true;
            }
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String target, Bundle extras) {
        return (Boolean)this.handle(908505, activity, target, extras);
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    static {
        // Decodes the obfuscated constant at class load.
        int mask = (0x7850fe39 | 0x87af7342) & (~2018573881 | ~-2018544830);
        int seed = PcgRandom.seedInt();
        // Since (a|b)&(~a|~b) equals a^b, key is seed XOR mask cut to 16 bits, and mask is
        // likewise the XOR of the two literals.
        short key = (short)((seed | mask) & (~seed | ~mask));
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            int carry = length;
            // (a&b)+(a|b) equals a+b, so doubled is 2*key and shift becomes 3*key; for example key
            // 5 gives 10 and then 15.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key);
            // Adds the index to shift without using +: XOR keeps the sum bits and the shifted AND
            // carries. For example, 15 plus 2 passes through 13, 9 and 1 before ending at 17.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[length] = strategy.transform(value + shift);
            int step = 1;
            // The same carry loop adds one, so the next character fills the next slot.
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // Only the first length slots are used, one for each character the cursor yielded.
        NAME = new String(codePoints, 0, length);
    }
}
