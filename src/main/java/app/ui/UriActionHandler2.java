/*
 * Handles a navigation request given as a URI string by reading a numeric screen id from a query
 * parameter and launching that screen. It returns true once the launch call completes. If parsing
 * or launching throws, it logs the error and returns false. The handler key and the parameter name
 * are both built at run time from encoded strings and seed values.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class UriActionHandler2 implements ActivityInterceptor {
    public static final String HANDLER_KEY;

    // Decodes the constant when the class is loaded
    static {
        int mask = (0x2be11d13 | 0x7406de68) & (~736173331 | ~1946607208);
        int mask2 = ~-1609018653 & mask | ~mask & 0xa01852e3;
        int seed = PrimarySeed.value();
        // (a | b) & (~a | ~b) is a XOR b, so the key passed in is seed XOR mask2 cut to a short.
        HANDLER_KEY = StringDecoder.decode("",
                (short) ((seed | mask2) & (~seed | ~mask2)));
    }

    @Override // app.ui.ActivityInterceptor
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        int seed = SecondarySeed.value();
        // The parameter name is decoded again on every call instead of being stored.
        String paramName = PairKeyDecoder.decode("", (short) ((seed | 0x464d) & (~seed | ~17997)),
                (short) (SecondarySeed.value() ^ 0x1db8));
        try {
            Uri uri = Uri.parse(str);
            // A missing parameter makes getQueryParameter return null, and Integer.parseInt throws
            // on that or on non-numeric text; either case goes to the catch.
            ActivityLauncher7.startScreenWithId(activity, Integer.parseInt(uri.getQueryParameter(paramName)));
            return true;
        } catch (Exception e) {
            // Decodes the log tag
            int tagSeed = TertiarySeed.value();
            short key = (short) (~-15477 & tagSeed | ~tagSeed & ~0x3c74);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int index = mapper.toIndex(ch);
                short tableKey = KeyTable.VALUES[length % KeyTable.VALUES.length];
                // (a & b) + (a | b) is a + b, so offset is key plus position; the index is then
                // reduced by offset XOR the cycling table entry, and the position advances by one
                // the same way.
                int offset = (key & length) + (key | length);
                codes[length] = mapper.fromIndex(index - (~offset & tableKey | ~tableKey & offset));
                length = (length & 1) + (length | 1);
            }
            // After logging, false tells the caller the URI was not handled.
            ErrorLogger.logError(new String(codes, 0, length), e.getMessage(), e);
            return false;
        }
    }
}
