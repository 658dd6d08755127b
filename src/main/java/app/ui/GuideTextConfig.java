/*
 * Holds two guide texts that Gson maps from JSON and keeps them in the default SharedPreferences.
 * load reads a JSON string stored under a key decoded at runtime and parses it, falling back to a
 * fresh instance whose constructor fills guideText with a decoded default. saveGuideTexts takes
 * one entry from a map by a decoded lookup key and stores it under another decoded key. Keys and
 * defaults are rebuilt character by character from seed values, a per-position step and
 * ShiftStrategy transforms.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class GuideTextConfig {

    @SerializedName("guideText")
    public String guideText;

    /**
     * The field initializer runs before the constructor body, so every instance made through the
     * no-arg constructor starts with this decoded default. Gson uses that constructor and then
     * overwrites only the fields present in the JSON.
     */
    @SerializedName("openBankingGuideText")
    public String openBankingGuideText = AppUtils2.decodeWithOffset("",
            (short) (SaltSeed.value() ^ 0xffffa7f1), (short) (SaltSeed.value() ^ 0xffffbe4d));

    /**
     * Assigned once in the static block below; each character is shifted by three times the seed
     * plus its position.
     */
    public static final String storageKey;

    static {
        short seed = (short) (MersenneRandom.nextInt() ^ (0x7a96e4fc ^ 0x5734bd2 ^ 0x801a6898));
        int[] intArray = new int["".length()];
        StringCursor sc = new StringCursor("");
        int index = 0;
        while (sc.hasNext()) {
            int next = sc.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int code = strategy.measure(next);
            int key = seed;
            int carry = seed;
            // The carry loop adds carry to key without using +. XOR gives the sum without carries,
            // and the shifted AND feeds the carries back until none remain, so key ends as seed +
            // seed.
            while (carry != 0) {
                int temp = key ^ carry;
                carry = (key & carry) << 1;
                key = temp;
            }
            // (a & b) + (a | b) equals a + b, so total becomes 3 × seed before index is added.
            // With seed 2 and index 1, 7 is added to the measured code.
            int total = (key & seed) + (key | seed);
            int addend = index;
            while (addend != 0) {
                int temp = total ^ addend;
                addend = (total & addend) << 1;
                total = temp;
            }
            // The same identity adds total to the measured code before the strategy maps it back
            // to a character.
            intArray[index] = strategy.transform((total & code) + (total | code));
            // Adds one to index with the carry loop; index is both the write position and the
            // final length passed to new String.
            int step = 1;
            while (step != 0) {
                int temp = index ^ step;
                step = (index & step) << 1;
                index = temp;
            }
        }
        storageKey = new String(intArray, 0, index);
    }

    /**
     * Builds the default guideText: each character is its measured code plus (offset XOR index ×
     * step).
     */
    public GuideTextConfig() {
        short offset = (short) (OffsetSeed.value() ^ 0x193c);
        int offsetSeed = OffsetSeed.value();
        short step = (short) (~27152 & offsetSeed | ~offsetSeed & 0x6a10);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int scaled = index * step;
            // ~a & b | ~b & a is a XOR, so key = offset ^ (index × step) before the carry loop
            // adds the measured value.
            int key = ~offset & scaled | ~scaled & offset;
            while (measured != 0) {
                int sum = key ^ measured;
                measured = (key & measured) << 1;
                key = sum;
            }
            codes[index] = strategy.transform(key);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        this.guideText = new String(codes, 0, index);
    }

    public static void saveGuideTexts(Context context, Map<String, String> guideTexts) {
        dispatchStatic(230476, context, guideTexts);
    }

    /**
     * Runs both static operations behind one switch. The id is reduced modulo a divisor read from
     * MersenneRandom at call time, and a remainder with no case returns null.
     */
    public static Object dispatchStatic(int methodId, Object... args) {
        GuideTextConfig config;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Loads the stored config: it decodes the preference key, reads its JSON and parses it
            // with Gson. A null parse result and a parse exception both give a new default
            // instance, so this branch does not return null.
            case 5: {
                Context context = (Context) args[0];
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                short offset = (short) (ShiftSeed.value() ^ 0xffffea6d);
                int shiftSeed = ShiftSeed.value();
                short step = (short) (~-15267 & shiftSeed | ~shiftSeed & ~0x3ba2);
                // preference key is decoded at runtime
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                    int scaled = index * step;
                    int key = (scaled & offset) + (scaled | offset);
                    // Each key character is the measured code minus ((index × step + offset) XOR a
                    // KeyTable entry). The table is cycled by index modulo its length.
                    codes[index] = strategy.transform(measured - (~key & tableKey | ~tableKey & key));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String keyStr = new String(codes, 0, index);
                String json = prefs.getString(keyStr, "");
                try {
                    config = new GsonBuilder().create().fromJson(json, GuideTextConfig.class);
                    return config != null ? config : new GuideTextConfig();
                } catch (Exception e) {
                    // The failure is logged with the decoded key as tag and the exception message,
                    // then the default instance is returned.
                    ErrorLogger.info(keyStr, e.getMessage());
                    return new GuideTextConfig();
                }
            }
            // Saves one guide text. A null map writes nothing. Otherwise one value is taken by a
            // decoded lookup key and written only if it is non-empty, so a missing or empty entry
            // leaves any stored value untouched.
            case 6: {
                Context context2 = (Context) args[0];
                Map<String, String> guideTexts = (Map<String, String>) args[1];
                if (guideTexts != null) {
                    int offsetSeed = OffsetSeed.value();
                    short offset = (short) ((offsetSeed | 0x2419) & (~offsetSeed | ~9241));
                    short step = (short) (OffsetSeed.value() ^ 0x2399);
                    // lookup key is decoded at runtime
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableKey = KeyTable.entries[index % KeyTable.entries.length];
                        // key starts at 2 × offset, and the carry loop adds index × step. The
                        // result is XORed with a KeyTable entry and then added to the measured
                        // code.
                        int key = offset + offset;
                        int scaled = index * step;
                        while (scaled != 0) {
                            int sum = key ^ scaled;
                            scaled = (key & scaled) << 1;
                            key = sum;
                        }
                        int mixed = (tableKey | key) & (~tableKey | ~key);
                        while (measured != 0) {
                            int sum = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = sum;
                        }
                        codes[index] = strategy.transform(mixed);
                        index++;
                    }
                    String lookupKey = new String(codes, 0, index);
                    String value = guideTexts.get(lookupKey);
                    SharedPreferences prefs2 = PreferenceManager
                            .getDefaultSharedPreferences(context2);
                    if (!TextUtils.isEmpty(value)) {
                        SharedPreferences.Editor editor = prefs2.edit();
                        short mask = (short) (MaskSeed.value() ^ 0x6784);
                        // preference key is decoded at runtime
                        int[] putCodes = new int["".length()];
                        StringCursor putCursor = new StringCursor("");
                        int putIndex = 0;
                        while (putCursor.hasNext()) {
                            int ch = putCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            putCodes[putIndex] = strategy.transform(
                                    strategy.measure(ch) - (~putIndex & mask | ~mask & putIndex));
                            putIndex = (putIndex & 1) + (putIndex | 1);
                        }
                        String putKey = new String(putCodes, 0, putIndex);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background; no success result is returned or checked.
                        editor.putString(putKey, value).apply();
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static GuideTextConfig load(Context context) {
        return (GuideTextConfig) dispatchStatic(715675, context);
    }

    public String getOpenBankingGuideText() {
        return (String) dispatchGet(278992);
    }

    public String getGuideText() {
        return (String) dispatchGet(921881);
    }

    /**
     * The instance getters share this switch: case 1 yields guideText and case 2 yields
     * openBankingGuideText. The id is reduced by the same runtime divisor, and any other remainder
     * returns null.
     */
    private Object dispatchGet(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.guideText;
            case 2:
                return this.openBankingGuideText;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchGet(methodId, args);
    }
}
