/*
 * Base of serializable request objects. Subclasses implement fetch, which receives an Android
 * context, a bundle, two strings and a PaymentNavigator3, and they supply their own dispatch
 * router. A shared string constant is decoded when the class loads.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

public abstract class RequestBase implements Serializable {

    public static final String emptyValue;

    static {
        // decoded at class load
        int mask = SaltSource.value() ^ (0x1383eff1 | 0xcae0b4b) & (~327413745 | ~212732747);
        // key is SecureSeed.randomInt() XOR a constant, and step is seed XOR mask, both narrowed
        // to shorts.
        short key = (short) (SecureSeed.randomInt() ^ (0x3c69dc63 | 0x3c69c5cc) & (~1013570659 | ~1013564876));
        int seed = SecureSeed.randomInt();
        short step = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measured = strategy.measure(nextChar);
            int offset = index * step;
            // Starts from offset XOR key. For offset 0 and key 5 with measured 3, the loop below
            // yields 8.
            int sum = (offset | key) & (~offset | ~key);
            // adds the measured value through carry propagation
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            // Same as index + 1, because (a & 1) + (a | 1) equals a + 1.
            index = (index & 1) + (index | 1);
        }
        emptyValue = new String(codes, 0, index);
    }

    public abstract void fetch(Context context, Bundle bundle, String first, String second, PaymentNavigator3 entry);

    public abstract Object dispatch(int op, Object... p);
}
