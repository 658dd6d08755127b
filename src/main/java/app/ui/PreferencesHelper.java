/*
 * Stores one value from a map into the default shared preferences and checks a stored preference
 * against a built string. saveDefaults and needsMigration forward to dispatchPrefs with fixed
 * selectors. dispatchPrefs reduces each selector modulo a value from MersenneRandom.nextInt(), and
 * only remainders 3 and 4 act. The comparison case returns a Boolean, while the save case and any
 * other remainder return null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class PreferencesHelper
implements Serializable {
    /**
     * Built once, when the class loads, by the static block below.
     */
    public static final String prefKey;

    static {
        int n = 0x3C7276C0;
        int mixed = 0xF5885D4 ^ n;
        int key = 0x332AE870 ^ mixed;
        int seed = SecureSeed.randomInt();
        // (~key & seed | ~seed & key) is key XOR seed, truncated to 16 bits to form the
        // per-character offset base.
        short s = (short)(~key & seed | ~seed & key);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int code = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
            // Each code is the measured character plus (s XOR index); with s = 4 and index 1, the
            // offset is 5.
            codes[index] = shiftStrategy.transform((s ^ index) + shiftStrategy.measure(code));
            ++index;
        }
        prefKey = new String(codes, 0, index);
    }

    public static void saveDefaults(Context context, Map<String, String> map) {
        PreferencesHelper.dispatchPrefs(764194, context, map);
    }

    public static Object dispatchPrefs(int n, Object ... args) {
        Boolean result = null;
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context)args[0]);
                int seed = MersenneRandom.nextInt();
                // getString returns the supplied default when the key is absent.
                String stored = sharedPreferences.getString(PayloadCodec.decodeStringWithKey("", (short)(~-21301 & seed | ~seed & ~0x5334)), "");
                short s = (short)(PcgRandom.seedInt() ^ 0xFFFFE87F);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int index = 0;
                while (stringCursor.hasNext()) {
                    int code = stringCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int measured = shiftStrategy.measure(code);
                    // Doubles s by adding it to itself with XOR and carry; for example, s = 3
                    // gives 6.
                    int doubled = s;
                    int carry = s;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // (doubled & i) + (doubled | i) equals doubled + i, so each code is the
                    // measured value minus (2s + i).
                    codes[index] = shiftStrategy.transform(measured - ((doubled & index) + (doubled | index)));
                    // (i & 1) + (i | 1) equals i + 1.
                    index = (index & 1) + (index | 1);
                }
                // True when the built string differs from the stored one.
                result = !new String(codes, 0, index).equals(stored);
                break;
            }
            case 4: {
                Context context = (Context)args[0];
                Map map = (Map)args[1];
                // A null map skips the write entirely.
                if (map != null) {
                    int seed = SecureSeed.randomInt();
                    String key = ByteUtils4.decodeText("", (short)(~19486 & seed | ~seed & 0x4C1E));
                    String value = (String)map.get(key);
                    // An empty or missing value for the key leaves preferences untouched.
                    if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
                }
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static boolean needsMigration(Context context) {
        return (Boolean)PreferencesHelper.dispatchPrefs(800583, context);
    }
}
