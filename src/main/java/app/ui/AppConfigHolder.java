/*
 * Holds feature flags and string settings that Gson maps by their @SerializedName keys, and keeps
 * them as one JSON string in a PreferenceStore. Accessors, load, updateFromMap and toString pass a
 * selector integer to handle or dispatchStatic. There, a switch on the selector's remainder,
 * divided by a value computed at run time, picks the branch. One static branch reads the stored
 * JSON, logs it, and parses it, falling back to a fresh default instance. Another static branch
 * copies one entry of a given map into the store.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.toast.logger.Log2;

import java.io.Serializable;
import java.util.Map;

public class AppConfigHolder implements Serializable {

    /**
     * Assigned exactly once, in the static block below, from a PayloadCodec.decode result.
     */
    public static final String TAG;

    @SerializedName("rsa_public_key_from_server")
    public String rsaPublicKeyFromServer = PaycoApplication.instance.getString(ResourceIds6.string.rsa_public_key_from_server);
    @SerializedName("dtd_dialog")
    public boolean dtdDialog;
    @SerializedName("dtd")
    public boolean dtd;
    @SerializedName("aa_rt_skip_dialog")
    public boolean aaRtSkipDialog;
    @SerializedName("use_delivery_webview_loader")
    public boolean useDeliveryWebviewLoader;
    /**
     * The constructor fills this field, and a parsed JSON value replaces it.
     */
    @SerializedName("campus_version")
    public String campusVersion;

    static {
        // The expression `~mask & seed | ~seed & mask` on the next lines is mask XOR seed, and it
        // becomes the short key for the decode.
        int mask = (~1213316886 & 0x3ad452cc | ~986993356 & 0x4851bf16) ^ 0x8d7a33b9;
        int seed = PcgRandom.nextLong();
        TAG = PayloadCodec.decode("", (short) (~mask & seed | ~seed & mask));
    }

    /**
     * The key and seed are taken from two separate getSeedInt calls, and both feed
     * ApkCertLoader.decodeStringWithKey. Field initializers run before this body, so
     * rsaPublicKeyFromServer is already set.
     */
    public AppConfigHolder() {
        short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffb948);
        int seed = RandomGenerator.getSeedInt();
        this.campusVersion = ApkCertLoader.decodeStringWithKey("", key, (short) ((seed | 0xffffebe3) & (~seed | ~-5149)));
    }

    /**
     * The return value of dispatchStatic is discarded here. For an absent or empty entry, the
     * branch reached writes nothing.
     */
    public static void updateFromMap(Map<String, String> map) {
        dispatchStatic(788459, map);
    }

    /**
     * The cast and unboxing throw a NullPointerException if handle reaches a branch that returns
     * null, such as its default. The same holds for the other Boolean accessors.
     */
    public boolean isDtd() {
        Object result = handle(739933);
        return ((Boolean) result).booleanValue();
    }

    public boolean isAaRtSkipDialog() {
        Object result = handle(497331);
        return ((Boolean) result).booleanValue();
    }

    public void setUseDeliveryWebviewLoader(boolean z) {
        // The boolean is boxed into args[0], and the branch that reads it unboxes it again.
        handle(1067445, z);
    }

    public boolean isUseDeliveryWebviewLoader() {
        Object result = handle(60652);
        return ((Boolean) result).booleanValue();
    }

    public boolean isDtdDialog() {
        Object result = handle(1115964);
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns null when the reached branch is the default, or when parsing and the fallback both
     * threw.
     */
    public static AppConfigHolder load() {
        Object result = dispatchStatic(36398);
        return (AppConfigHolder) result;
    }

    /**
     * Static counterpart of handle: selector % divisor, where the divisor is 0x586c8949 XOR
     * MersenneRandom.nextInt(), chooses the case. Callers depend on that pairing to land in the
     * read branch or the write branch.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        AppConfigHolder appConfigHolder = null;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8: {
                PreferenceStore store = new PreferenceStore();
                short key1 = (short) (KeySeed.value() ^ 0x4b59);
                int seed = KeySeed.value();
                short key2 = (short) (~4501 & seed | ~seed & 0x1195);
                // A code point uses at least one char, so the string's length bounds the count.
                // The loop then fills keyLength slots, and only those slots are turned into the
                // preference key.
                int[] keyCodePoints = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int c = keyIterator.next();
                    CharShifter shifter = CharShifter.forChar(c);
                    int value = shifter.toValue(c);
                    // The carry loop adds with XOR and shifted AND, so offset ends as key1 +
                    // keyLength. For example, key1 3 at index 2 gives 5, and the stored value is
                    // value - 5 - key2.
                    int offset = key1;
                    int carry = keyLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    keyCodePoints[keyLength] = shifter.fromValue(value - offset - key2);
                    keyLength++;
                }
                // Returns the empty default when the key has no stored value, which leads to the
                // default-instance path below.
                String json = store.getString(new String(keyCodePoints, 0, keyLength), "");

                int seed1 = RandomGenerator.getSeedInt();
                // The log message is a decoded prefix followed by the raw stored JSON.
                String message = new StringBuilder(ByteUtils4.decodeTextAlt("",
                        (short) ((seed1 | 0xffffff03) & (~seed1 | ~-253)))).append(json).toString();
                int seed2 = SeedProvider3.computeIntHash();
                short tagKey = (short) ((seed2 | 0x2604) & (~seed2 | ~9732));
                int[] tagCodePoints = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int c = tagIterator.next();
                    CharShifter shifter = CharShifter.forChar(c);
                    int value = shifter.toValue(c);
                    // ShiftTable.values is indexed cyclically by position. offset is 2*tagKey +
                    // tagLength, mixed is offset XOR shift, and `(mixed & value) + (mixed |
                    // value)` equals mixed + value.
                    short shift = ShiftTable.values[tagLength % ShiftTable.values.length];
                    int offset = tagKey + tagKey;
                    int carry = tagLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int mixed = ~offset & shift | ~shift & offset;
                    tagCodePoints[tagLength] = shifter.fromValue((mixed & value) + (mixed | value));
                    tagLength++;
                }
                Log2.d.print(new String(tagCodePoints, 0, tagLength), message);

                // TextUtils.isEmpty covers both null and "", and either one yields a default
                // instance without calling Gson.
                if (TextUtils.isEmpty(json)) {
                    return new AppConfigHolder();
                }
                try {
                    appConfigHolder = new GsonBuilder().create().fromJson(json, AppConfigHolder.class);
                } catch (Exception e) {
                    int seed3 = RandomGenerator.getSeedInt();
                    String errorTag = ApkCertLoader.decodeString("", (short) (~-19020 & seed3 | ~seed3 & ~0x4a4b));
                    try {
                        ErrorLogger.printTrace(errorTag, e.getMessage());
                        appConfigHolder = new AppConfigHolder();
                    } catch (Throwable t) {
                        appConfigHolder = null;
                    }
                } catch (Throwable t) {
                    appConfigHolder = null;
                }
                return appConfigHolder;
            }
            case 9: {
                // An unchecked cast: it fails with ClassCastException for a non-Map argument, and
                // with an index exception if no argument is passed.
                Map<String, String> map = (Map<String, String>) args[0];
                if (map != null) {
                    int seed = PcgRandom.nextLong();
                    String value = map.get(ByteUtils4.decodeText("",
                            (short) ((seed | 0xffffc7e0) & (~seed | ~-14368))));
                    // A missing or empty value returns early, so the stored JSON is never
                    // overwritten with nothing.
                    if (TextUtils.isEmpty(value)) {
                        return null;
                    }
                    PreferenceStore store = new PreferenceStore();
                    int seed1 = RandomGenerator.getSeedInt();
                    short key = (short) (~-29675 & seed1 | ~seed1 & ~0x73ea);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharShifter shifter = CharShifter.forChar(c);
                        int shifted = shifter.toValue(c);
                        // The two carry loops each add key to tripled, which starts at key, giving
                        // 3*key. total is then 3*key + index + the shifted value. For example, key
                        // 2 at index 1 adds 7.
                        int tripled = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = tripled ^ carry;
                            carry = (tripled & carry) << 1;
                            tripled = sum;
                        }
                        int carry2 = key;
                        while (carry2 != 0) {
                            int sum = tripled ^ carry2;
                            carry2 = (tripled & carry2) << 1;
                            tripled = sum;
                        }
                        int total = tripled + length;
                        while (shifted != 0) {
                            int sum = total ^ shifted;
                            shifted = (total & shifted) << 1;
                            total = sum;
                        }
                        codePoints[length] = shifter.fromValue(total);
                        length++;
                    }
                    // Replaces whatever JSON the read branch would later load.
                    store.putString(new String(codePoints, 0, length), value);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Returns null when handle reaches a branch that yields null.
        Object result = handle(1053948);
        return (String) result;
    }

    /**
     * Instance dispatcher with the same selector arithmetic as dispatchStatic. Its branches return
     * one field each, set useDeliveryWebviewLoader from args[0], or build a text of three decoded
     * labels, each followed by a flag.
     */
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return aaRtSkipDialog;
            case 2:
                return useDeliveryWebviewLoader;
            case 3:
                return dtd;
            case 4:
                return dtdDialog;
            case 5:
                // Unboxing a null argument here throws a NullPointerException.
                boolean z = (boolean) args[0];
                this.useDeliveryWebviewLoader = z;
                return null;
            case 10768: {
                int seed;
                int seed1;
                // Both seeds are assigned inside the argument expressions, so each call to
                // getSeedInt happens in argument order.
                StringBuilder builder = new StringBuilder(AppUtils2.decodeWithOffset("",
                        (short) (~-7765 & (seed = RandomGenerator.getSeedInt()) | ~seed & ~0x1e54),
                        (short) (~-19203 & (seed1 = RandomGenerator.getSeedInt()) | ~seed1 & ~0x4b02)))
                        .append(useDeliveryWebviewLoader);
                short key = (short) (KeyTable.getIntValue() ^ 0xf1b);
                int seed2 = KeyTable.getIntValue();
                StringBuilder builder1 = builder.append(StringDecoder2.decodeWithKeyA("", key,
                        (short) (~7014 & seed2 | ~seed2 & 0x1b66))).append(dtd);
                int seed3 = SeedProvider3.computeIntHash();
                int seed4 = SeedProvider3.computeIntHash();
                return builder1.append(AppUtils2.decodeWithKey("",
                        (short) (~21819 & seed3 | ~seed3 & 0x553b),
                        (short) ((seed4 | 0x79d6) & (~seed4 | ~31190))))
                        .append(dtdDialog).toString();
            }
            default:
                return null;
        }
    }

    /**
     * Lets outside code reach any branch of handle with its own selector and arguments.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
