/*
 * Handles a request to move between activities by routing every entry point through one
 * integer-keyed switch, in which one branch opens the stamps screen through ActivityLauncher7 and
 * reports the request as handled. A static initializer builds the public LABEL string once, at
 * class load, from a key and a step derived from MaskSeed.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

/** 액티비티 이동 요청을 가로채 처리하는 핸들러이다. */
public class ActivityResultHandler18 implements ActivityInterceptor {
    public static final String LABEL;

    static {
        // The mask and salt mix fixed constants with bitwise operations, and MaskSeed then fixes
        // the key, so LABEL is only as stable as the value MaskSeed returns at class load.
        int mask = (0x7ec16d7d | 0xa41dd0b) & (~2126605693 | ~172088587);
        int salt = ~1954581077 & mask | ~mask & 0x74808a55;
        int seed = MaskSeed.value();
        // (seed | salt) & (~seed | ~salt) equals seed XOR salt written without ^, and the short
        // cast keeps only the low 16 bits.
        short key = (short) ((seed | salt) & (~seed | ~salt));
        short step = (short) (MaskSeed.value() ^ (0x75df37c8 ^ 0x75df0a92));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            // Each code point is shifted by key XOR (position times step), so the same character
            // gets a different offset at each position; codes is sized to the source's char
            // length, which is never less than its code point count.
            int offset = count * step;
            codes[count] = codec.fromValue((~key & offset | ~offset & key) + value);
            count++;
        }
        LABEL = new String(codes, 0, count);
    }

    @Override
    public boolean intercept(Activity activity, String label, Bundle result) {
        // The dispatcher's result is unboxed to boolean, so a null from an unmatched code would
        // surface here as NullPointerException.
        return (Boolean) handleResult(1005545, activity, label, result);
    }

    private Object handleResult(int what, Object... args) {
        // The branch is chosen by the remainder of what modulo a divisor built from DispatchKey;
        // Java's % keeps the dividend's sign, and any remainder with no case falls through to
        // null.
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String label = (String) args[1];
                Bundle result = (Bundle) args[2];
                ActivityLauncher7.openStamps(activity);
                // Returning true tells the caller the navigation was consumed.
                return true;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleResult(what, args);
    }
}
