/*
 * Stores two scraping flags as a JSON string in the default SharedPreferences. load reads the JSON
 * under a key rebuilt at run time and parses it with Gson. It returns new defaults when
 * preferences are null, the value is empty or parsing fails. saveSettings takes a JSON value from
 * a caller's map under another rebuilt key and writes it with apply. prefKey and prefName are
 * computed once at class load, and the instance accessors reach the fields through handle.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * 스크래핑 관련 설정 정보
 */
public class ScrapingSettings implements Serializable {
    /**
     * Set once by the static block, from StringCipher.decode over seeds from RegisterBank and
     * SeedGenerator.
     */
    public static final String prefKey;
    public static final String prefName;

    static {
        int keyA = RegisterBank.computeIntHash();
        int maskA = (0x2dd5fbb5 | 0xe340bd5c) & (~768998325 | ~-482296484);
        // (a|b)&(~a|~b) and ~a&b|~b&a are both XOR, so mixedA is keyA XOR maskA.
        int mixedA = ~maskA & keyA | ~keyA & maskA;
        int keyB = SeedGenerator.getCachedInt();
        int maskB = 0x513977a2 ^ 0x9863d48;
        int keyC = RegisterBank.computeIntHash();
        // Both short arguments are XOR results cut to 16 bits: mixedA XOR keyC, and a fresh hash
        // XOR (keyB XOR maskB), since & binds tighter than ^.
        prefKey = StringCipher.decode("", (short) (~mixedA & keyC | ~keyC & mixedA), (short) (RegisterBank.computeIntHash() ^ (keyB | maskB) & (~keyB | ~maskB)));
        int maskC = (0x4687618f | 0x46877c1b) & (~1183277455 | ~1183284251);
        int keyD = SecureSeed.randomInt();
        short seed = (short) (~maskC & keyD | ~keyD & maskC);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharTransform transform = CharTransform.of(codePoint);
            int code = transform.toCode(codePoint);
            // offset is index XOR seed, and (a&b)+(a|b) adds it to code. For example, index 1,
            // seed 4 and code 10 give 5+10 = 15.
            int offset = ~index & seed | ~seed & index;
            codes[index] = transform.fromCode((offset & code) + (offset | code));
            index = (index & 1) + (index | 1);
        }
        prefName = new String(codes, 0, index);
    }

    /**
     * Gson builds instances through the implicit no-arg constructor, so a field missing from
     * stored JSON keeps these defaults.
     */
    @SerializedName("use_personal_account_inquiry")
    public boolean usePersonalAccountInquiry = true;

    @SerializedName("immediately_execute_scraping")
    public boolean immediatelyExecuteScraping = false;

    public static ScrapingSettings load(Context context) {
        return (ScrapingSettings) dispatchStatic(630767, context);
    }

    public static void saveSettings(Context context, Map<String, String> values) {
        dispatchStatic(570118, context, values);
    }

    /**
     * Shared static entry for load and saveSettings. The remainder of the code against a
     * runtime-mixed value picks the load case, the save case or neither. Neither returns null,
     * which load then returns as its result.
     */
    public static Object dispatchStatic(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                Context context = (Context) args[0];
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                // Null preferences give a default instance instead of failing.
                if(pref == null) {
                    return new ScrapingSettings();
                }

                // decode the preference key
                int keySeed = SeedProviderT.getSeed();
                // ~-10132 equals 0x2793, so base is NOT(keySeed XOR 0x2793) cut to 16 bits.
                short base = (short) (~-10132 & keySeed | ~keySeed & ~0x2793);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int code = transform.toCode(codePoint);
                    short tableKey = ShortKeys.values[keyLength % ShortKeys.values.length];
                    int doubled = base;
                    int carry = base;
                    // Carry loop adding base to itself, so doubled is 2*base. offset then adds the
                    // position.
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int offset = (doubled & keyLength) + (doubled | keyLength);
                    // The code is raised by offset XOR the table entry, whose index wraps with the
                    // position.
                    keyCodes[keyLength] = transform.fromCode((~offset & tableKey | ~tableKey & offset) + code);
                    int step = 1;
                    // Carry loop that adds 1 to keyLength.
                    while (step != 0) {
                        int sum = keyLength ^ step;
                        step = (keyLength & step) << 1;
                        keyLength = sum;
                    }
                }
                // A missing key yields the empty default and takes the default-instance path.
                String json = pref.getString(new String(keyCodes, 0, keyLength), "");
                if (StringUtils2.isEmpty(json)) {
                    return new ScrapingSettings();
                } else {
                    try {
                        // Any exception from parsing, including malformed JSON, is caught and
                        // logged, then defaults are returned.
                        Gson gson = new GsonBuilder().create();
                        return gson.fromJson(json, ScrapingSettings.class);
                    } catch (Exception e) {
                        // decode the log tag
                        int tagSeed = MersenneRandom.nextInt();
                        // ~-20043 equals 0x4e4a, so tagBase is NOT(tagSeed XOR 0x4e4a) cut to 16
                        // bits.
                        short tagBase = (short) (~-20043 & tagSeed | ~tagSeed & ~0x4e4a);
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharTransform transform = CharTransform.of(codePoint);
                            int code = transform.toCode(codePoint);
                            // offset is 2*tagBase, and the loop adds the position. For example,
                            // tagBase 3 at position 2 gives 8, so code 20 becomes 12.
                            int offset = (tagBase & tagBase) + (tagBase | tagBase);
                            int carry = tagLength;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            tagCodes[tagLength] = transform.fromCode(code - offset);
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        String message = e.getMessage();
                        ErrorLogger.logError(tag, message, e);
                    }
                    return new ScrapingSettings();
                }
            }
            case 8: {
                Context context = (Context) args[0];
                Map<String, String> values = (Map<String, String>) args[1];
                // A null map writes nothing and returns null.
                if (values != null) {
                    // decode the map key
                    short mapSeed = (short) (SeedProviderT.getSeed() ^ 0xffffc42e);
                    int[] mapKeyCodes = new int["".length()];
                    CodePointIterator mapKeyIterator = new CodePointIterator("");
                    int mapKeyLength = 0;
                    while (mapKeyIterator.hasNext()) {
                        int codePoint = mapKeyIterator.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int code = transform.toCode(codePoint);
                        int sum = mapSeed + mapKeyLength;
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        mapKeyCodes[mapKeyLength] = transform.fromCode(sum);
                        mapKeyLength++;
                    }

                    String json = (String) values.get(new String(mapKeyCodes, 0, mapKeyLength));
                    // A missing or empty JSON value leaves preferences untouched.
                    if (StringUtils2.isEmpty(json)) {
                        return null;
                    }
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    if (prefs == null) {
                        return null;
                    }
                    SharedPreferences.Editor editor = prefs.edit();
                    // decode the preference key
                    int prefKeySeed = MaskSeed.value();
                    // Equivalent to prefKeySeed XOR 0xffff8c4d, cut to 16 bits.
                    short prefSeed = (short) ((prefKeySeed | 0xffff8c4d) & (~prefKeySeed | ~-29619));
                    int[] prefKeyCodes = new int["".length()];
                    CodePointIterator prefKeyIterator = new CodePointIterator("");
                    int prefKeyLength = 0;
                    while (prefKeyIterator.hasNext()) {
                        int codePoint = prefKeyIterator.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int code = transform.toCode(codePoint);
                        // These loops compute 3*prefSeed + position + code. For example, prefSeed
                        // 2, position 1 and code 5 give 4, 6, 7, then 12.
                        int doubled = prefSeed;
                        int carry = prefSeed;
                        while (carry != 0) {
                            int next = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = next;
                        }
                        int sum = (doubled & prefSeed) + (doubled | prefSeed);
                        int step = prefKeyLength;
                        while (step != 0) {
                            int next = sum ^ step;
                            step = (sum & step) << 1;
                            sum = next;
                        }
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        prefKeyCodes[prefKeyLength] = transform.fromCode(sum);
                        prefKeyLength++;
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.putString(new String(prefKeyCodes, 0, prefKeyLength), json).apply();
                }
                return null;
            }
        }
        return null;
    }

    public boolean getUsePersonalAccountInquiry() {
        return (boolean) handle(606502);
    }

    /**
     * Instance dispatch with four cases: read or write one of the two flags. An unmatched code
     * returns null.
     */
    private Object handle(int actionCode, Object... args) {
        switch (actionCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                Boolean immediate = this.immediatelyExecuteScraping;
                return immediate;
            case 2:
                Boolean usePersonal = this.usePersonalAccountInquiry;
                return usePersonal;
            case 3:
                Boolean newImmediate = (Boolean) args[0];
                this.immediatelyExecuteScraping = newImmediate;
                return null;
            case 4:
                Boolean newUsePersonal = (Boolean) args[0];
                this.usePersonalAccountInquiry = newUsePersonal;
                return null;
        }
        return null;
    }

    public void setUsePersonalAccountInquiry(boolean value) {
        handle(497334, value);
    }

    public boolean getImmediatelyExecuteScraping() {
        return (boolean) handle(824841);
    }

    public void setImmediatelyExecuteScraping(boolean value) {
        handle(836973, value);
    }

    public Object dispatch(int actionCode, Object... args) {
        return handle(actionCode, args);
    }
}
