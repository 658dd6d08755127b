/*
 * Holds a Context, plus a static string computed once at class load from DispatchSeed, a constant
 * mask and MersenneRandom.
 */
package app.ui;

import android.content.Context;

public class ContextHolder {
    public static final String defaultValue;
    public Context context;

    static {
        int seed = DispatchSeed.getSeed();
        // The mask is a fixed bitwise mix of constants, which is folded with the seed and a random
        // value into the decode key.
        int mask = ~-814258914 & 0x2fa564a5 | ~799368357 & 0xcf77651e;
        defaultValue = StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ (seed ^ mask)));
    }

    public ContextHolder(Context context) {

        this.context = context;
    }
}
