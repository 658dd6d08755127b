/*
 * Stores a settings object whose only instance field, life, maps to the JSON key "life". load
 * reads a JSON string from the default SharedPreferences and parses it with Gson, and saveValues
 * copies one map entry into those preferences. Both static entry points, like the instance getter
 * and setter, pass fixed ids to a dispatcher that picks its branch from the id's remainder. The
 * preference keys and the log tag are computed at run time from seed sources rather than written
 * as plain literals.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LifeSettings implements Serializable {
    /**
     * Each constant is assigned once in its own block of the static initializer, so all of them
     * are set before any static method of the class runs.
     */
    public static final String SHIFTED_KEY;
    public static final String OFFSET_KEY;
    public static final String DECODED_KEY;
    public static final String DOUBLED_KEY;
    public static final String PAIRED_KEY;
    public static final String STEPPED_KEY;
    public static final String SHIFT_DECODED_KEY;
    public static final String TABLE_KEY;

    /**
     * The only per-instance state. Gson fills it from the "life" key, and getLife and setLife
     * reach it through handle.
     */
    @SerializedName("life")
    public HiddenItemsResponse life;

    // Each constant is decoded from an obfuscated literal at class load.
    static {
        {
            // Forms such as (a | b) & (~a | ~b) and ~a & b | ~b & a both compute a ^ b. For
            // example, a = 6 and b = 3 give 7 & -3 = 5, which equals 6 ^ 3.
            int first = 0x2d4b37c3 ^ 0xd2b4f233;
            int mixed = (0x43732518 | 0x197fd5b6) & (~1131619608 | ~427808182);
            int second = (mixed | 0xa5f366d0) & (~mixed | ~-1510775088);
            int seed = DispatchKey.value();
            short shift = (short) ((seed | first) & (~seed | ~first));
            int otherSeed = DispatchKey.value();
            short bias = (short) ((otherSeed | second) & (~otherSeed | ~second));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                // Each code is moved by shift + index - bias before transform. With shift 10, bias
                // 4 and index 2, a code of 100 becomes 108.
                codes[index] = handler.transform(shift + index + handler.measure(ch) - bias);
                index++;
            }
            SHIFTED_KEY = new String(codes, 0, index);
        }
        {
            int salt = SaltSource.value();
            short shift = (short) (MaskSource.value() ^ (~-653005442 & salt | ~salt & 0xd913ed7e));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                // (shift & index) + (shift | index) equals shift + index; with shift 5 and index 2
                // it is 0 + 7 = 7, and that amount is subtracted from the measured code.
                codes[index] = handler.transform(handler.measure(ch) - ((shift & index) + (shift | index)));
                // (index & 1) + (index | 1) is index + 1: index 2 gives 0 + 3 = 3, and index 3
                // gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            OFFSET_KEY = new String(codes, 0, index);
        }
        {
            int mask = (0x75da7618 | 0x5f98f83e) & (~1977251352 | ~1603860542) ^ 0x2a42e330;
            int salt = SaltSource.value();
            // TextDecoder gets the salt XORed with a fixed mask as its shift.
            DECODED_KEY = TextDecoder.decode("", (short) (~mask & salt | ~salt & mask));
        }
        {
            int mask = OffsetSource.value() ^ 0x7d0de6fc;
            int salt = SaltSource.value();
            short shift = (short) (~mask & salt | ~salt & mask);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                int code = handler.measure(ch);
                int sum = shift;
                int carry = shift;
                // Adds carry into sum without using +, by repeating XOR and shifted AND. Starting
                // both at shift gives 2 * shift; for shift 3 the steps are sum 0 with carry 6,
                // then sum 6 with carry 0.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + index;
                // (total & code) + (total | code) is total + code, so each character moves up by 2
                // * shift + index.
                codes[index] = handler.transform((total & code) + (total | code));
                index = (index & 1) + (index | 1);
            }
            DOUBLED_KEY = new String(codes, 0, index);
        }
        {
            int base = ~859727705 & 0x7059e2fa | ~1884939002 & 0x333e6759;
            int firstMask = (base | 0xbc9804ff) & (~base | ~-1130887937);
            int offset = OffsetSource.value();
            int mixed = ~-1028940340 & 0x4059f2d4 | ~1079636692 & 0xc2ab9dcc;
            int secondMask = (offset | mixed) & (~offset | ~mixed);
            int firstSeed = DispatchKey.value();
            int secondSeed = DispatchKey.value();
            // PairDecoder receives two shifts. Each is a DispatchKey value XORed with its own
            // mask.
            PAIRED_KEY = PairDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        }
        {
            int salt = SaltSource.value();
            int mixed = (0x1f8c4a39 | 0xc69faecb) & (~529287737 | ~-962613557);
            int firstMask = (salt | mixed) & (~salt | ~mixed);
            int secondMask = ShiftSource.value() ^ (0xc3a6be8 | 0xece80322) & (~205155304 | ~-320339166);
            int firstSeed = MaskSource.value();
            short shift = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
            int secondSeed = MaskSource.value();
            short bias = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                // Each code drops by shift + index + bias.
                codes[index] = handler.transform(handler.measure(ch) - ((shift & index) + (shift | index)) - bias);
                index++;
            }
            STEPPED_KEY = new String(codes, 0, index);
        }
        {
            int mask = ~475450182 & 0x1c56b824 | ~475445284 & 0x1c56cb46;
            int noise = NoiseSource.value();
            SHIFT_DECODED_KEY = ShiftDecoder.decode("", (short) (~mask & noise | ~noise & mask));
        }
        {
            int mask = ShiftSource.value() ^ 0xe0d27aff;
            int seed = MaskSource.value();
            short shift = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                int code = handler.measure(ch);
                // The modulo cycles through the table, so index 0 and index entries.length read
                // the same entry.
                short tableValue = KeyTable.entries[index % KeyTable.entries.length];
                int sum = shift;
                int carry = shift;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int total = sum + index;
                // value starts as tableValue ^ (2 * shift + index), and the next loop adds the
                // measured code to it with the same carry method.
                int value = (tableValue | total) & (~tableValue | ~total);
                while (code != 0) {
                    int next = value ^ code;
                    code = (value & code) << 1;
                    value = next;
                }
                codes[index] = handler.transform(value);
                // Adds 1 to index with the carry loop. The final index is also the length passed
                // to the String constructor.
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            TABLE_KEY = new String(codes, 0, index);
        }
    }

    /**
     * Shared static dispatcher. Branch 5 takes (Context, LifeSettings) and returns a LifeSettings.
     * Branch 6 takes (Context, Map) and returns null. Any other remainder returns null.
     */
    public static Object staticDispatch(int id, Object... args) {
        LifeSettings lifeSettings = null;
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 5: {
                Context context = (Context) args[0];
                // The caller's object stays the result unless the stored string is empty or parses
                // successfully.
                lifeSettings = (LifeSettings) args[1];
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                int bias = BiasSource.value();
                short shift = (short) ((bias | 0x2329) & (~bias | ~9001));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                    int code = handler.measure(ch);
                    int sum = shift;
                    int carry = shift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each key character is its code minus (2 * shift + index).
                    codes[index] = handler.transform(code - (sum + index));
                    index++;
                }
                String string = defaultSharedPreferences.getString(new String(codes, 0, index), "");
                // When nothing is stored, or the stored value is empty, the result is a fresh
                // LifeSettings whose life is null, not the caller's object.
                if (TextUtils.isEmpty(string)) {
                    lifeSettings = new LifeSettings();
                    break;
                }
                try {
                    // If parsing throws, this assignment never happens and load returns the object
                    // that was passed in.
                    lifeSettings = new GsonBuilder().create().fromJson(string, LifeSettings.class);
                } catch (Exception e) {
                    int noise = NoiseSource.value();
                    short tagShift = (short) ((noise | 0x3cc3) & (~noise | ~15555));
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                        int code = handler.measure(ch);
                        int sum = tagShift;
                        int carry = tagIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Tag characters are code + tagShift + tagIndex. With tagShift 4 and index
                        // 1, a code of 60 becomes 65.
                        tagCodes[tagIndex] = handler.transform(sum + code);
                        int step = 1;
                        while (step != 0) {
                            int next = tagIndex ^ step;
                            step = (tagIndex & step) << 1;
                            tagIndex = next;
                        }
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    // Any Throwable from logging is swallowed, so it cannot replace the parse
                    // fallback.
                    try {
                        ErrorLogger.info(tag, e.getMessage());
                    } catch (Throwable ignored) {
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                Map map = (Map) args[1];
                // A null map writes nothing. The branch still returns null.
                if (map != null) {
                    int mask = MaskSource.value();
                    String value = (String) map.get(MaskDecoder.decode("", (short) (~-26529 & mask | ~mask & ~0x67a0)));
                    // A value is stored only when the looked-up entry is non-empty. Otherwise the
                    // preferences are left unchanged.
                    if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    int seed = ShiftSource.value();
                    short shift = (short) (~-13779 & seed | ~seed & ~0x35d2);
                    short bias = (short) (ShiftSource.value() ^ 0xffffc2ca);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CipherKeyHandler handler = CipherKeyHandler.forCode(ch);
                        int code = handler.measure(ch);
                        int sum = shift;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // Key characters are code - (shift + index) + bias; the carry loop above
                        // computes shift + index.
                        codes[index] = handler.transform(code - sum + bias);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so later reads in the same process see the new value
                    // immediately.
                    edit.putString(new String(codes, 0, index), value).apply();
                }
                break;
            }
            default:
                return null;
        }
        return lifeSettings;
    }

    public static void saveValues(Context context, Map<String, String> map) {
        // Copies at most one entry from the map into preferences, under a key different from the
        // one it is read from.
        staticDispatch(145566, context, map);
    }

    public static LifeSettings load(Context context, LifeSettings lifeSettings) {
        // Returns the stored settings. It returns a new empty instance when nothing is stored, or
        // the given fallback when the stored JSON fails to parse.
        return (LifeSettings) staticDispatch(557985, context, lifeSettings);
    }

    /**
     * Branch 1 reads life. Branch 2 replaces life and returns this, so setLife can be chained.
     * Other ids return null.
     */
    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                result = this.life;
                break;
            case 2: {
                HiddenItemsResponse hiddenItemsResponse = (HiddenItemsResponse) args[0];
                result = this;
                this.life = hiddenItemsResponse;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public HiddenItemsResponse getLife() {
        return (HiddenItemsResponse) handle(776321);
    }

    public LifeSettings setLife(HiddenItemsResponse hiddenItemsResponse) {
        return (LifeSettings) handle(278992, hiddenItemsResponse);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
