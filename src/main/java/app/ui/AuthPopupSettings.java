/*
 * Holds the campus payment auth popup text, a title and a subtitle, and moves it between a JSON
 * string and the default SharedPreferences. save writes the JSON string found in a map under a
 * preference key, and load reads a stored string back and either parses it with Gson or falls back
 * to getDefault when nothing is stored. Parse failures are logged and also end in the default, so
 * null results only when that fallback itself throws. Preference names, keys and default texts are
 * built at runtime from provider values, not written as literals.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AuthPopupSettings {

    /**
     * Both constants are computed once, in the static initializer, when the class is first loaded.
     */
    public static final String prefName;

    public static final String prefKey;

    /**
     * Filled by Gson from the campusPaymentAuthPopup field and left null when the JSON lacks it.
     */
    @SerializedName("campusPaymentAuthPopup")
    public TitleSubtitle campusPaymentAuthPopup;

    static {
        int firstMask = 0x77e973c2 ^ 0x8816dc9c;
        int secondMask = 0x50bd5732 ^ 0xaf42ba1a;
        int seed = SeedProvider.value();
        // (a | b) & (~a | ~b) equals a ^ b, so key is the seed XOR firstMask cut to 16 bits; step
        // below is built the same way from secondMask.
        short key = (short) ((seed | firstMask) & (~seed | ~firstMask));
        int stepSeed = SeedProvider.value();
        short step = (short) ((stepSeed | secondMask) & (~stepSeed | ~secondMask));
        // decodes the obfuscated string character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableValue = KeyTable.VALUES[index % KeyTable.VALUES.length];
            // This carry loop adds carry into sum bit by bit, ending with sum = key + key; for key
            // 3 it goes sum 0, carry 6, then sum 6, carry 0.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Addition binds tighter than ^, so this is tableValue ^ (2 * key + index * step),
            // with the table entry repeating every KeyTable.VALUES.length characters.
            int mixed = tableValue ^ sum + index * step;
            // (m & d) + (m | d) equals m + d, so the output code point is mixed + decoded before
            // re-encoding.
            chars[index] = codec.encode((mixed & decoded) + (mixed | decoded));
            // The same identity gives index + 1, so index both picks the next slot and counts the
            // characters written.
            index = (index & 1) + (index | 1);
        }
        prefName = new String(chars, 0, index);
        int mask = ~1061461576 & 0x4d3b3ded | ~1295728109 & 0x3f449e48;
        prefKey = StringDecoder.decode("", (short) (MaskProvider.value() ^ (~1920967545 & mask | ~mask & 0x727fa379)));
    }

    /**
     * Builds a new object and a new TitleSubtitle on every call, so changing a returned default
     * never affects another caller's copy.
     */
    public static AuthPopupSettings getDefault() {
        AuthPopupSettings result = new AuthPopupSettings();
        TitleSubtitle titleSubtitle = new TitleSubtitle();
        short key = (short) (DispatchKey.value() ^ 0xffffb417);
        int seed = DispatchKey.value();
        short offset = (short) ((seed | 0xffffc867) & (~seed | ~-14233));
        // decodes the obfuscated string character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index, so each code point moves by key +
            // index - offset; with key 5, index 2 and offset 4 it moves by 3.
            chars[index] = codec.encode((key & index) + (key | index) + codec.decode(codePoint) - offset);
            // Adding a carry of 1 through this loop increments index by one.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        titleSubtitle.title = new String(chars, 0, index);
        titleSubtitle.subtitle = StringDecoder.decodeShifted("", (short) (SeedProvider.value() ^ 0xffffd4c4));
        result.campusPaymentAuthPopup = titleSubtitle;
        return result;
    }

    /**
     * A null map returns without writing; otherwise a missing or empty JSON entry is stored as an
     * empty string, which load treats the same as nothing saved.
     */
    public static void save(Context context, Map<String, String> map) {
        if (map == null) {
            return;
        }
        int offset = OffsetProvider.value();
        // The map key is rebuilt on each call from OffsetProvider.value() XOR 6018, written here
        // as (~b & a) | (~a & b).
        String json = map.get(KeyDecoder.decodeKey("", (short) (~6018 & offset | ~offset & 0x1782)));
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // TextUtils.isEmpty is true for null as well as zero length, so an absent map entry counts
        // as empty.
        boolean empty = TextUtils.isEmpty(json);
        short shift = (short) (ShiftProvider.value() ^ 0x5e7a);
        // decodes the obfuscated preference key character by character
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // This loop gives sum = 2 * shift and the next one adds decoded into total, so each
            // output code point is 2 * shift + index + decoded.
            int sum = shift;
            int carry = shift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = sum + index;
            while (decoded != 0) {
                int partial = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = partial;
            }
            chars[index] = codec.encode(total);
            index = (index & 1) + (index | 1);
        }
        String key = new String(chars, 0, index);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right after save already sees the new string.
        if (empty) {
            sp.edit().putString(key, "").apply();
        } else {
            sp.edit().putString(key, json).apply();
        }
    }

    /**
     * A missing preference returns the "" default, which, like a stored empty string, yields a
     * fresh getDefault() instead of parsing.
     */
    public static AuthPopupSettings load(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int salt = SaltProvider.value();
        String json = sp.getString(PairDecoder.decode("",
                (short) ((salt | 0x70a3) & (~salt | ~28835)), (short) (SaltProvider.value() ^ 0x5a24)), "");
        return TextUtils.isEmpty(json) ? getDefault() : fromJSON(json);
    }

    /**
     * Any Exception from Gson is logged under a runtime-built tag and replaced by getDefault(); if
     * logging or the default throws, or a non-Exception Throwable escapes parsing, the result is
     * null.
     */
    private static AuthPopupSettings fromJSON(String jsonText) {
        AuthPopupSettings result;
        try {
            result = new GsonBuilder().create().fromJson(jsonText, AuthPopupSettings.class);
        } catch (Exception e) {
            int salt = SaltProvider.value();
            String tag = KeyDecoder.decode("", (short) ((salt | 0x4295) & (~salt | ~17045)));
            try {
                ErrorLogger.error(tag, e.getMessage());
                result = getDefault();
            } catch (Throwable t) {
                result = null;
            }
        } catch (Throwable t) {
            result = null;
        }
        return result;
    }

    // Routes call ids from the generic entry point to the methods above.
    @SuppressWarnings("unchecked")
    public static Object dispatch(int i, Object... os) {
        // Arguments are cast from os in order, so a wrong type or too few entries throws before
        // the target method runs.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 3:
                return load((Context) os[0]);
            case 4:
                return getDefault();
            case 5:
                save((Context) os[0], (Map<String, String>) os[1]);
                return null;
            default:
                return null;
        }
    }
}
