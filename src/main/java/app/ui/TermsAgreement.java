/*
 * Terms-of-use item read from JSON through Gson's @SerializedName and @Expose fields, and
 * Serializable so it can be passed as a whole. Setters and getTermsName route a fixed call code
 * through handle, whose small cases read or store one field each. Case 10768 assembles a labelled
 * string of every field for toString. Labels and the static TAG come from decoding loops keyed by
 * values from source classes.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TermsAgreement implements Serializable {
    /**
     * Set once, in the static initializer below.
     */
    public static final String TAG;

    /** 필수동의여부 */
    @SerializedName("requiredAgreeYn")
    @Expose
    public String requiredAgreeYn;
    @SerializedName("needSaveAgreeYn")
    @Expose
    public String needSaveAgreeYn;
    /** 약관 명 */
    @SerializedName("termsName")
    @Expose
    public String termsName;
    /** 상세 약관 */
    @SerializedName("termsDetailUrl")
    @Expose
    public String termsDetailUrl;
    /** 약관 코드 */
    @SerializedName("termsCode")
    @Expose
    public String termsCode;
    /**
     * termsKind and termsSubKind have no setter in this class. They appear in the string form
     * built by handle.
     */
    @SerializedName("termsKind")
    @Expose
    public String termsKind;
    @SerializedName("termsSubKind")
    @Expose
    public String termsSubKind;

    /**
     * May be null when the JSON omits it. The string form then shows "null" through
     * Arrays.toString.
     */
    @SerializedName("subCheckOptions")
    @Expose
    public String[] subCheckOptions;

    public int flags;

    static {
        // Decodes the tag text with a key table and running index offset
        int base = ~424710755 & 0x2755bc06 | ~659930118 & 0x19509263;
        // base is the XOR of the two constants by the identity ~a&b | ~b&a, and mask is base XOR
        // 0x3e05163a by the (x|c) & (~x|~c) identity.
        int mask = (base | 0x3e05163a) & (~base | ~1040520762);
        int seed = MaskSource.get();
        // The key is mask XOR the MaskSource value, cut to a short.
        short key = (short) (~mask & seed | ~seed & mask);
        short step = (short) (MaskSource.get() ^ (~1002639625 & 0x3bc365bd | ~1002661309 & 0x3bc31109));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.of(point);
            int code = codec.decode(point);
            // KeyTable.KEYS is cycled by index. For example, with 3 keys, index 5 uses KEYS[2].
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int doubled = key + key;
            int offset = index * step;
            // (a&b) + (a|b) equals a+b, so shift is twice the key plus index times step.
            int shift = (doubled & offset) + (doubled | offset);
            // The table key XOR shift, written as (t|s) & (~t|~s), is added to the decoded code
            // point before re-encoding.
            codes[index] = codec.encode(((tableKey | shift) & (~tableKey | ~shift)) + code);
            // Adds one to index, since (i&1) + (i|1) is i+1. For example, 4 becomes 0 + 5.
            index = (index & 1) + (index | 1);
        }
        // index equals the number of code points written, so the String covers exactly the filled
        // part of the array.
        TAG = new String(codes, 0, index);
    }

    public TermsAgreement() {
    }

    /**
     * Static routing like handle. Case 10 returns decoded text keyed by the OffsetSource value XOR
     * 0x5146, and other codes return null.
     */
    public static Object handleStatic(int i, Object... args) {
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            case 10:
                {
                    int seed = OffsetSource.get();
                    return TextDecoder.decode("", (short) (~20806 & seed | ~seed & 0x5146));
                }
            default:
                return null;
        }
    }

    /**
     * Returns the result of handleStatic for a fixed code. That is null if the code does not reach
     * case 10.
     */
    public static String getLabel() {
        return (String) handleStatic(1128100);
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) {
        // Stays null for the setter cases, so they return null. Case 1 returns termsName and case
        // 10768 returns the built string.
        String result = null;
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            case 1:
                result = termsName;
                break;
            // Cases 2 to 7 each store args[0] into one field. Each cast expects the matching type,
            // and a null argument sets the field to null.
            case 2:
                needSaveAgreeYn = (String) args[0];
                break;
            case 3:
                requiredAgreeYn = (String) args[0];
                break;
            case 4:
                subCheckOptions = (String[]) args[0];
                break;
            case 5:
                termsCode = (String) args[0];
                break;
            case 6:
                termsDetailUrl = (String) args[0];
                break;
            case 7:
                termsName = (String) args[0];
                break;
            // Builds the labelled string form: a decoded prefix and then each field, each after
            // its own decoded label, in this order: code, name, URL, required flag, save flag,
            // options, kind, sub-kind. A decoded suffix closes the string.
            case 10768:
                {
                    int keySeed = MaskSource.get();
                    // key is the MaskSource value XOR 0x243c, since ~9276 equals ~0x243c.
                    short key = (short) (~9276 & keySeed | ~keySeed & 0x243c);
                    int stepSeed = MaskSource.get();
                    short step = (short) ((stepSeed | 0x58be) & (~stepSeed | ~22718));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        // Adds key, index and decoded code point, using (a&b) + (a|b) as a+b.
                        int sum = (key & length) + (key | length) + codec.decode(point);
                        // Adds the step the same way before re-encoding. For example, sum 10 and
                        // step 3 give 2 + 11, which is 13.
                        codes[length] = codec.encode((sum & step) + (sum | step));
                        length = (length & 1) + (length | 1);
                    }
                    String prefix = new String(codes, 0, length);
                    // StringBuilder.append writes a null field as "null", so a partly filled
                    // object still yields a full string.
                    StringBuilder builder = new StringBuilder(prefix).append(termsCode)
                            .append(LabelDecoder.decode("", (short) (ShiftSource.get() ^ 0xffff9d81))).append(termsName);
                    short urlKey = (short) (MaskSource.get() ^ 0x31b3);
                    int urlSeed = MaskSource.get();
                    StringBuilder withUrl = builder.append(PairDecoder.decode("", urlKey,
                            (short) (~20988 & urlSeed | ~urlSeed & 0x51fc))).append(termsDetailUrl);
                    short requiredKey = (short) (ShiftSource.get() ^ 0xffffda47);
                    int[] requiredCodes = new int["".length()];
                    CodePointReader requiredReader = new CodePointReader("");
                    int requiredLength = 0;
                    while (requiredReader.hasNext()) {
                        int point = requiredReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        // Lowers each code point by requiredKey plus its index.
                        requiredCodes[requiredLength] = codec.encode(codec.decode(point)
                                - ((requiredKey & requiredLength) + (requiredKey | requiredLength)));
                        requiredLength++;
                    }
                    StringBuilder withRequired = withUrl.append(new String(requiredCodes, 0, requiredLength))
                            .append(requiredAgreeYn);
                    short saveKey = (short) (OffsetSource.get() ^ 0x593b);
                    int[] saveCodes = new int["".length()];
                    CodePointReader saveReader = new CodePointReader("");
                    int saveLength = 0;
                    while (saveReader.hasNext()) {
                        int point = saveReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        int code = codec.decode(point);
                        int doubled = saveKey + saveKey;
                        // doubled is twice saveKey, and tripled adds one more key, so tripled is
                        // three times saveKey.
                        int tripled = (doubled & saveKey) + (doubled | saveKey);
                        // Lowers each code point by three times the key plus its index. For
                        // example, key 2 and index 1 subtract 7.
                        saveCodes[saveLength] = codec.encode(code - ((tripled & saveLength) + (tripled | saveLength)));
                        saveLength++;
                    }
                    StringBuilder withSave = withRequired.append(new String(saveCodes, 0, saveLength))
                            .append(needSaveAgreeYn);
                    // The key is the DataUtils.nextInt() value XOR 0xffffda24, cut to a short.
                    short optionsKey = (short) (DataUtils.nextInt() ^ 0xffffda24);
                    int[] optionsCodes = new int["".length()];
                    CodePointReader optionsReader = new CodePointReader("");
                    int optionsLength = 0;
                    while (optionsReader.hasNext()) {
                        int point = optionsReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        int code = codec.decode(point);
                        // Bitwise addition of key, key, index and code
                        int sum = optionsKey;
                        // The first carry loop doubles the key, the second adds the index and the
                        // third adds the code point. The sum 2·key + index + code is encoded
                        // unchanged.
                        int addend = optionsKey;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int indexAddend = optionsLength;
                        while (indexAddend != 0) {
                            int partial = sum ^ indexAddend;
                            indexAddend = (sum & indexAddend) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        optionsCodes[optionsLength] = codec.encode(sum);
                        int one = 1;
                        while (one != 0) {
                            int partial = optionsLength ^ one;
                            one = (optionsLength & one) << 1;
                            optionsLength = partial;
                        }
                    }
                    // Arrays.toString prints the options as a bracketed, comma-separated list, or
                    // "null" for a null array.
                    StringBuilder withOptions = withSave.append(new String(optionsCodes, 0, optionsLength))
                            .append(Arrays.toString(subCheckOptions));
                    int kindSeed = DataUtils.nextInt();
                    // The bitwise complement of kindSeed XOR 0x5b99, since ~-23450 equals 0x5b99.
                    short kindKey = (short) (~-23450 & kindSeed | ~kindSeed & ~0x5b99);
                    int kindStepSeed = DataUtils.nextInt();
                    short kindStep = (short) ((kindStepSeed | 0xffffb482) & (~kindStepSeed | ~-19326));
                    int[] kindCodes = new int["".length()];
                    CodePointReader kindReader = new CodePointReader("");
                    int kindLength = 0;
                    while (kindReader.hasNext()) {
                        int point = kindReader.next();
                        GlyphCodec codec = GlyphCodec.of(point);
                        // Multiplication binds tighter than XOR, so each code point is lowered by
                        // (index times step) XOR key.
                        kindCodes[kindLength] = codec.encode(codec.decode(point) - (kindLength * kindStep ^ kindKey));
                        kindLength++;
                    }
                    StringBuilder withKind = withOptions.append(new String(kindCodes, 0, kindLength)).append(termsKind);
                    int subKindSeed = MaskSource.get();
                    // The sub-kind label comes from DualKeyDecoder with two keys, each a
                    // MaskSource value XOR a constant.
                    StringBuilder withSubKind = withKind.append(DualKeyDecoder.decode("",
                            (short) ((subKindSeed | 0x774) & (~subKindSeed | ~1908)),
                            (short) (MaskSource.get() ^ 0xe0b))).append(termsSubKind);
                    int suffixSeed = SaltSource.get();
                    // The closing text is keyed by the SaltSource value XOR 0xffff864d, cut to a
                    // short.
                    result = withSubKind.append(NameDecoder.decode("",
                            (short) ((suffixSeed | 0xffff864d) & (~suffixSeed | ~-31155)))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each setter passes its value as the single argument. The code's case decides which field
     * receives it.
     */
    public void setTermsCode(String termsCode) {
        handle(84915, termsCode);
    }

    public void setNeedSaveAgreeYn(String needSaveAgreeYn) {
        handle(1018922, needSaveAgreeYn);
    }

    public String getTermsName() {
        return (String) handle(788451);
    }

    /**
     * The array is wrapped by hand. A String[] passed straight to Object... would become args
     * itself, so args[0] would be its first element, not the array.
     */
    public void setSubCheckOptions(String[] subCheckOptions) {
        handle(36394, new Object[]{subCheckOptions});
    }

    public void setTermsName(String termsName) {
        handle(970407, termsName);
    }

    public void setTermsDetailUrl(String termsDetailUrl) {
        handle(739936, termsDetailUrl);
    }

    public void setRequiredAgreeYn(String requiredAgreeYn) {
        handle(715673, requiredAgreeYn);
    }

    /**
     * Returns whatever handle gives for this code: the assembled string when it reaches case
     * 10768, otherwise null.
     */
    @Override
    public String toString() {
        return (String) handle(944778);
    }

    /**
     * Exposes handle's routing with a caller-chosen code and arguments.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
