/*
 * Reads and writes one value in the default SharedPreferences. isFlagSet compares the stored
 * string with a decoded constant, reading an absent entry as an empty string. saveValues takes a
 * parsed map and picks the entry under a decoded key, substituting a decoded default when that
 * entry is missing or empty. It then stores the value under the same key. Both go through one
 * static keyed switch whose modulus comes from DispatchSeed.get().
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class PreferenceStore3 implements Serializable {
    /**
     * Set in the static block below by shifting each code point of its input by salt XOR index.
     */
    public static final String KEY;

    static {
        // Builds the text from its encoded form.
        int mask = 0x7e6085d3 ^ 0xddd59c2;
        short salt = (short) (SaltSource.get() ^ (mask | 0x8c422846) & (~mask | ~-1941821370));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = salt ^ index;
            // (shift & code) + (shift | code) equals shift + code, so each character moves up by
            // salt ^ index. For index 2 and salt 5 that is 7.
            codes[index] = mapper.fromCode((shift & code) + (shift | code));
            index++;
        }
        KEY = new String(codes, 0, index);
    }

    public static boolean isFlagSet(Context context) {
        return (boolean) dispatch(824843, context);
    }

    public static Object dispatch(int key, Object... methodParams) {
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 3:
                Context context = (Context) methodParams[0];
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                int prefSeed = PcgRandom.seedInt();
                // A missing entry is read as the empty-string default before the comparison.
                String stored = preferences.getString(PayloadCodec.decodeStringWithKey("",
                        (short) (~-6224 & prefSeed | ~prefSeed & ~0x184f)), "");
                int valueSeed = KeyTable.getIntValue();
                // The result is a boxed Boolean that isFlagSet unboxes. An unmatched key would
                // return null and make that unboxing throw.
                return StringUnmasker.unmask("", (short) ((valueSeed | 0x77a1) & (~valueSeed | ~30625))).equals(stored);
            case 4:
                context = (Context) methodParams[0];
                Map<String, String> parsedPayloadMap = (Map<String, String>) methodParams[1];
                // A null map writes nothing, and the method then returns null as in every other
                // case.
                if (parsedPayloadMap != null) {
                    // Builds the preference key from its encoded form.
                    short keyMask = (short) (NoiseSource.get() ^ 0x666);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int shift = keyMask + keyIndex;
                        // As above, the sum equals shift + code, so character i rises by keyMask +
                        // i.
                        keyCodes[keyIndex] = mapper.fromCode((shift & code) + (shift | code));
                        keyIndex++;
                    }
                    String key2 = new String(keyCodes, 0, keyIndex);
                    String value = parsedPayloadMap.get(key2);
                    // TextUtils.isEmpty treats both a missing key (null) and an empty string as
                    // absent, and either one triggers the default.
                    if (TextUtils.isEmpty(value)) {
                        // Falls back to a default value built from its encoded form.
                        short valueMask = (short) (MaskSource.get() ^ 0xffffdd44);
                        int[] valueCodes = new int["".length()];
                        CodePointReader valueReader = new CodePointReader("");
                        int valueIndex = 0;
                        while (valueReader.hasNext()) {
                            int codePoint = valueReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            valueCodes[valueIndex] = mapper.fromCode(valueMask + valueMask + valueMask + valueIndex + mapper.toCode(codePoint));
                            valueIndex++;
                        }
                        value = new String(valueCodes, 0, valueIndex);
                    }
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so the value may reach storage later.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key2, value).apply();
                }
                break;
        }

        return null;
    }

    public static void saveValues(Context context, Map<String, String> parsedPayloadMap) {
        dispatch(1164484, context, parsedPayloadMap);
    }
}
