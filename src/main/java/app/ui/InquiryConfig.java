/*
 * Holds a list of inquiry message strings that Gson fills from the JSON key "inquiry", and stores
 * related data in the default SharedPreferences. save copies one value from a string map into
 * preferences under a key decoded at call time. load reads a preference string and parses it with
 * Gson, falling back to loadDefault when it is empty or unparsable. loadDefault builds a
 * two-message list from string resources through reflective calls. All three statics run through
 * dispatchConfig, whose case is chosen by the opcode's remainder against a divisor from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InquiryConfig implements Serializable {
    public static final String preferenceKey;
    public static final String preferenceName;

    /**
     * Gson fills this list from the JSON array under "inquiry"; it stays null if that key is
     * absent.
     */
    @SerializedName("inquiry")
    public List<String> inquiryList;

    static {
        // Decode the two stored constants
        int mix = (~718022935 & 0x32054f | ~3278159 & 0x2acc2917) ^ 0xd501d8c8;
        short base = (short) (MaskSeed.get() ^ (0x23a2e9aa ^ 0x404de4d9 ^ 0x9c10a6e0));
        int maskSeed = MaskSeed.get();
        // (a | b) & (~a | ~b) equals a ^ b, so step is the low 16 bits of maskSeed XOR mix.
        short step = (short) ((maskSeed | mix) & (~maskSeed | ~mix));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = count * step;
            // (~base & offset | ~offset & base) is base ^ offset, so each position's code is
            // shifted by base XOR (position * step) before it is re-encoded.
            codes[count] = codec.encode((~base & offset | ~offset & base) + decoded);
            // (count & 1) + (count | 1) equals count + 1; for count 2 it is 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        // Only the first count entries of codes are turned into the string, so unused trailing
        // slots are ignored.
        preferenceKey = new String(codes, 0, count);

        int wordSeed = WordSeed.get();
        int hashMix = HashSeed.get() ^ 0xd913c4f4;
        short shift = (short) (MaskSeed.get() ^ (wordSeed | 0x526ab42b) & (~wordSeed | ~1382724651));
        short factor = (short) (MaskSeed.get() ^ hashMix);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The mask cycles through KeyTable.values by position; with a table of length 4,
            // position 5 uses entry 1.
            short mask = KeyTable.values[nameCount % KeyTable.values.length];
            int offset = nameCount * factor + shift;
            // Subtracts mask XOR offset, where offset is position * factor + shift, from each
            // decoded code point.
            nameCodes[nameCount] = codec.encode(decoded - (~offset & mask | ~mask & offset));
            nameCount = (nameCount & 1) + (nameCount | 1);
        }
        preferenceName = new String(nameCodes, 0, nameCount);
    }

    public static Object dispatchConfig(int i, Object... args) throws Throwable {
        // The remainder against a divisor from MersenneRandom.nextInt() selects the case; any
        // remainder without a case falls through to the shared return null.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            // Builds a fresh config whose list holds the two agreement messages in resource order.
            case 4: {
                Context context = (Context) args[0];
                InquiryConfig config = new InquiryConfig();
                List<String> messages = new ArrayList<>();

                int firstMessageId = ResourceIds6.string.inquiry_privacy_information_agreement_message_0;
                short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffff900c);
                int classSeed = MersenneRandom.nextInt();
                // The class name is decoded at run time. Class.forName throws
                // ClassNotFoundException if it doesn't resolve, and that propagates because
                // dispatchConfig declares Throwable.
                Class<?> contextClass = Class.forName(TextDecoder.decode("",
                        firstKey, (short) ((classSeed | 0xffffb14f) & (~classSeed | ~-20145))));
                int methodSeed = RandomGenerator.getSeedInt();
                Method method = contextClass.getMethod(CertificateUtil.decodeMasked("",
                        (short) ((methodSeed | 0xffffe349) & (~methodSeed | ~-7351))), int.class);
                Object firstMessage;
                try {
                    method.setAccessible(true);
                    // The resource id is passed as the single int argument to the reflectively
                    // found method.
                    firstMessage = method.invoke(context, firstMessageId);
                } catch (InvocationTargetException e) {
                    // The InvocationTargetException wrapper is unwrapped, so callers see the
                    // exception thrown inside the invoked method itself.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the invoked method returns something other
                // than a String.
                messages.add((String) firstMessage);

                int secondMessageId = ResourceIds6.string.inquiry_privacy_information_agreement_message_1;
                short start = (short) (MersenneRandom.nextInt() ^ 0xffffbac5);
                short shift = (short) (MersenneRandom.nextInt() ^ 0xffff9a2c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each code point is shifted by start + position + shift; at position 2 the
                    // decoded value gains start + 2 before shift is added.
                    int offset = start + count + decoded;
                    codes[count] = codec.encode(offset + shift);
                    count++;
                }
                Class<?> secondClass = Class.forName(new String(codes, 0, count));
                Method secondMethod = secondClass.getMethod(PayloadParser.transformText("", (short) (KeySeed.get() ^ 0x34e4)), int.class);
                Object secondMessage;
                try {
                    secondMethod.setAccessible(true);
                    secondMessage = secondMethod.invoke(context, secondMessageId);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                messages.add((String) secondMessage);
                // The list is attached only after both lookups succeed, so a failing lookup never
                // returns a partly filled config.
                config.inquiryList = messages;

                return config;
            }
            case 5: {
                Context context = (Context) args[0];

                // Uses the default SharedPreferences for the context.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                int firstSeed = WordSeed.get();
                int secondSeed = WordSeed.get();
                String stored = preferences.getString(StringDecoder.decode("",
                        (short) (~12535 & firstSeed | ~firstSeed & 0x30f7), (short) ((secondSeed | 0xeaa) & (~secondSeed | ~3754))), "");

                // A missing key yields the "" default, and TextUtils.isEmpty also treats null as
                // empty, so either case returns the resource defaults.
                if (TextUtils.isEmpty(stored)) {
                    return loadDefault(context);
                }

                try {
                    GsonBuilder builder = new GsonBuilder();

                    // Gson maps the JSON key "inquiry" onto inquiryList. Fields not present in the
                    // JSON keep their default values.
                    InquiryConfig parsed = builder.create().fromJson(stored, InquiryConfig.class);

                    return parsed;
                } catch (Exception e) {
                    // On a parse failure, the error is logged under a decoded tag and the resource
                    // defaults are returned instead.
                    int tagSeed = TagSeed.get();
                    String tag = CertificateUtil.decodeStringB("", (short) ((tagSeed | 0xffffa061) & (~tagSeed | ~-24479)));

                    try {
                        ErrorLogger.logError(tag, e.getMessage(), e);

                        InquiryConfig fallback = loadDefault(context);

                        return fallback;
                    } catch (Throwable t) {
                        // If logging or loadDefault itself throws, the caller gets null instead of
                        // an exception.
                        return null;
                    }
                } catch (Throwable t) {
                    // A Throwable that is not an Exception, raised while parsing, also yields
                    // null.
                    return null;
                }
            }
            // Copies one entry of the map into preferences.
            case 6: {
                Context context = (Context) args[0];
                Map<String, String> values = (Map<String, String>) args[1];

                // A null map, or a missing or empty value, leaves preferences untouched.
                if (values != null) {
                    String value = values.get(PayloadParser.transformString("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa7ba)));

                    if (!TextUtils.isEmpty(value)) {
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        int keySeed = KeySeed.get();
                        short key = (short) ((keySeed | 0x390a) & (~keySeed | ~14602));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // offset is key * 2 + position; with key 10 at position 3, the decoded
                            // value gains 23.
                            int offset = key + key + count;
                            codes[count] = codec.encode(offset + decoded);
                            count++;
                        }

                        // apply() commits the edit in memory at once and writes it to disk
                        // asynchronously. The map's raw string is stored unchanged.
                        editor.putString(new String(codes, 0, count), value).apply();
                    }
                }
                // break reaches the shared return null, so this case gives its caller nothing.
                break;
            }
        }

        return null;
    }

    public static void save(Context context, Map<String, String> values) throws Throwable {
        // Returns nothing; any Throwable raised while reading the map or preferences reaches the
        // caller.
        dispatchConfig(1091706, context, values);
    }

    public static InquiryConfig loadDefault(Context context) throws Throwable {
        // Casts whatever dispatchConfig returns; a remainder matching no case gives null.
        return (InquiryConfig) dispatchConfig(1164484, context);
    }

    public static InquiryConfig load(Context context) throws Throwable {
        // Can return null when both parsing and the fallback fail, or when the remainder matches
        // no case.
        return (InquiryConfig) dispatchConfig(655025, context);
    }

    public List<String> getInquiryList() {
        return inquiryList;
    }

    /**
     * The instance entry ignores its arguments and always returns null; all work lives in the
     * static dispatchConfig.
     */
    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}
