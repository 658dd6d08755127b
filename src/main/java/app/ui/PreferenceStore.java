/*
 * Reads and writes JSON-backed entries in the default SharedPreferences. A static initializer
 * builds four public string constants through decode routines before any method runs. saveSettings
 * and load both route through dispatchStatic. The save branch takes one value from the given map
 * and stores it under a decoded key. The load branch parses a stored JSON string, picks the object
 * under the requested key, and returns two of its string members as a KeyValue4.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceStore {
    public static final String settingsName;
    public static final String settingsKey;
    public static final String valueKey;
    public static final String defaultValue;

    static {
        int nameMask = 0x33bf40e3 ^ 0x33bf1c24;
        int nameSeed = MersenneRandom.nextInt();
        int nameKeyMask = ~1483511577 & nameSeed | ~nameSeed & 0x586c9719;
        int nameTable1 = KeyTable.getIntValue();
        int nameTable2 = KeyTable.getIntValue();
        settingsName = DualKeyDecoder.decode("", (short) ((nameTable1 | nameMask) & (~nameTable1 | ~nameMask)),
                (short) (~nameKeyMask & nameTable2 | ~nameTable2 & nameKeyMask));

        int keySeed = MersenneRandom.nextInt();
        int keyMask = ~1846393303 & 0x36617a31 | ~912357937 & 0x6e0db9d7;
        int keyMixed = (keySeed | keyMask) & (~keySeed | ~keyMask);
        int keyHash = SeedProvider3.computeIntHash();
        // keyShift is keyHash XOR keyMixed, truncated to short.
        short keyShift = (short) ((keyHash | keyMixed) & (~keyHash | ~keyMixed));
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyIndex = 0;
        while (keyIterator.hasNext()) {
            int code = keyIterator.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The carry loop makes offset keyShift + keyIndex, so each code point drops by that
            // amount. For example, shift 4 at index 2 subtracts 6.
            int offset = keyShift;
            int carry = keyIndex;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            keyCodes[keyIndex] = codec.transform(measured - offset);
            int step = 1;
            while (step != 0) {
                int partial = keyIndex ^ step;
                step = (keyIndex & step) << 1;
                keyIndex = partial;
            }
        }
        settingsKey = new String(keyCodes, 0, keyIndex);

        int valueTable = KeyTable.getIntValue();
        short valueShift = (short) (PcgRandom.seedInt() ^ (~-653025706 & valueTable | ~valueTable & 0xd9139e56));
        int[] valueCodes = new int["".length()];
        CodePointIterator valueIterator = new CodePointIterator("");
        int valueIndex = 0;
        while (valueIterator.hasNext()) {
            int code = valueIterator.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Adding valueShift to itself makes sum twice valueShift. The subtraction below then
            // removes sum + valueShift + valueIndex, three times the shift plus the index. For
            // example, shift 2 at index 1 subtracts 4 + 2 + 1 = 7.
            int sum = valueShift;
            int carry = valueShift;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            valueCodes[valueIndex] = codec.transform(measured - ((sum & valueShift) + (sum | valueShift) + valueIndex));
            // Adds 1 to valueIndex with the carry technique, so after the loop it equals the
            // number of filled entries.
            int step = 1;
            while (step != 0) {
                int partial = valueIndex ^ step;
                step = (valueIndex & step) << 1;
                valueIndex = partial;
            }
        }
        valueKey = new String(valueCodes, 0, valueIndex);

        int defaultHash = SeedProvider3.computeIntHash();
        int defaultMask = (0xab73a41 | 0x3bdde674) & (~179780161 | ~1004398196);
        int defaultMixed = ~defaultMask & defaultHash | ~defaultHash & defaultMask;
        int defaultSeed = PcgRandom.seedInt();
        defaultValue = ShortKeyDecoder.decode("", (short) (~defaultMixed & defaultSeed | ~defaultSeed & defaultMixed));
    }

    public static void saveSettings(Context context, Map<String, String> settings) {
        dispatchStatic(618634, context, settings);
    }

    /**
     * The command modulo a divisor mixed from MersenneRandom.nextInt() picks the branch. Unmatched
     * commands return null. msg is only set by the load branch, so the save branch also returns
     * null.
     */
    public static Object dispatchStatic(int command, Object... args) {
        KeyValue4 msg = null;
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // load(String key)
                String key = (String) args[0];
                // Load reads through the application instance rather than a passed Context, so
                // that instance must already be set.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(PaycoApplication.instance);
                int prefSeed = PcgRandom.seedInt();
                // A missing preference reads as an empty string, which returns the empty pair
                // below.
                String jsonStr = prefs.getString(ApkCertLoader.decodeStringWithKey("",
                        (short) ((prefSeed | 0xffffa2c1) & (~prefSeed | ~-23871)), (short) (PcgRandom.seedInt() ^ 0xffff9faa)), "");
                // The pair starts with empty key and value. An empty preference or a parse failure
                // therefore returns that empty pair rather than null.
                msg = new KeyValue4();
                msg.key = "";
                msg.value = "";
                if (TextUtils.isEmpty(jsonStr)) {
                    break;
                }
                try {
                    // getJSONObject throws JSONException when the key is missing or not an object.
                    // That lands in the first catch and keeps the empty pair.
                    JSONObject item = new JSONObject(jsonStr).getJSONObject(key);
                    String next = item.getString(Sha256Util.decodeString("",
                            (short) (PcgRandom.seedInt() ^ 0xffffc81e), (short) (PcgRandom.seedInt() ^ 0xffffd3e3)));
                    int valueSeed = SeedProviderT.nextInt();
                    String value = item.getString(ByteUtils4.decodeTextAlt("",
                            (short) (~-19561 & valueSeed | ~valueSeed & ~0x4c68)));
                    // Both fields are assigned only after both reads succeed, so a failure on the
                    // second read never leaves a half-filled pair.
                    msg.key = next;
                    msg.value = value;
                } catch (JSONException exception) {
                    // Intentionally ignored
                } catch (Exception exception) {
                    // Errors other than JSONException are logged through ErrorLogger, and the
                    // empty pair is still returned.
                    ErrorLogger.logError(ShortKeyDecoder.decodeAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x28bd)), "", exception);
                }
                break;
            }
            case 4: {
                // saveSettings(Context context, Map params)
                Context context = (Context) args[0];
                Map params = (Map) args[1];
                // A null map stores nothing. TextUtils.isEmpty is true for both null and "", so a
                // missing or empty value also stores nothing.
                if (params != null) {
                    int keyOffset = PcgRandom.seedInt();
                    String value = (String) params.get(ApkCertLoader.decodeString("",
                            (short) (~-29238 & keyOffset | ~keyOffset & ~0x7235)));
                    if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    int randomInt = MersenneRandom.nextInt();
                    short keyPart1 = (short) (~-17441 & randomInt | ~randomInt & ~0x4420);
                    int[] k1 = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int decodeLoopVar = 0;
                    while (iterator.hasNext()) {
                        int code = iterator.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        int sum = keyPart1;
                        int carry = decodeLoopVar;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The carry loop makes sum keyPart1 + decodeLoopVar, so each code point
                        // becomes measured + keyPart1 + index.
                        k1[decodeLoopVar] = codec.transform(sum + measured);
                        decodeLoopVar++;
                    }
                    String keyName = new String(k1, 0, decodeLoopVar);
                    // apply commits the edit to memory at once and writes it to disk in the
                    // background, without reporting failure.
                    editor.putString(keyName, value).apply();
                }
                break;
            }
            default:
                return null;
        }
        return msg;
    }

    public static KeyValue4 load(String key) {
        // The cast expects the command to land on the load branch. Any other branch would return
        // null here.
        return (KeyValue4) dispatchStatic(109173, key);
    }
}
