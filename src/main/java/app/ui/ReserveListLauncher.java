/*
 * Intercepts a navigation request and opens the send-money reserve list screen for a result with
 * request code 0, reporting the request as handled. A static string is rebuilt once at class load
 * from a seed-derived key and ShortTable.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity;

public class ReserveListLauncher implements ActivityInterceptor {

    public static final String decodedValue;
    // Decodes the obfuscated string constant.
    static {
        // (a | b) & (~a | ~b) is a ^ b, so mask is 0x1edcbef XOR 0x1ed8280, which is 0x496f.
        int mask = (0x1edcbef | 0x1ed8280) & (~32361455 | ~32342656);
        int seed = SecureSeed.randomInt();
        // Same XOR form: key is the seed XOR 0x496f, kept to 16 bits by the short cast.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CharIterator it = new CharIterator("");
        int index = 0;
        while (it.hasNext()) {
            int codePoint = it.nextChar();
            ShiftStrategy ss = ShiftStrategy.forCode(codePoint);
            int v = ss.measure(codePoint);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // key + key is computed as an int, so expr is 2 * key + index without being cut back
            // to a short.
            int expr = key + key + index;
            int combined = ~expr & tableValue | ~tableValue & expr;
            // Adds v to combined with the XOR and carry loop, the same result as combined + v.
            while (v != 0) {
                int sum = combined ^ v;
                v = (combined & v) << 1;
                combined = sum;
            }
            codePoints[index] = ss.transform(combined);
            index++;
        }
        decodedValue = new String(codePoints, 0, index);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];

                SendmoneyReserveListActivity.startForResult(activity, 0);
                // Returns Boolean true for the handled case; intercept unboxes whatever process
                // returns, so a null from the default branch would throw NullPointerException
                // there.
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (boolean) process(386915, activity, str, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
