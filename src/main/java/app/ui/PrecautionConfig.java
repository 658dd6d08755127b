/*
 * Holds a Gson-mapped list of precautions and moves related values in and out of the default
 * SharedPreferences. load reads a stored JSON string and parses it into a PrecautionConfig,
 * falling back to a new instance when the string is empty or fails to parse. saveToPrefs copies
 * one value from a map into preferences when that value is present. Both go through handlePrefs,
 * which picks its branch from the id's remainder against a divisor computed at run time.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PrecautionConfig implements Serializable {
    /**
     * Both constants are decoded once, during class initialization, from seeds mixed with masks.
     */
    public static final String PREFS_NAME;
    public static final String PREFS_KEY;
    /**
     * Gson fills this from the JSON field named precautions; a newly constructed instance leaves
     * it null.
     */
    @SerializedName("precautions") public List<String> precautions;

    static {
        int nameSeed = RandomGenerator.getSeedInt();
        int nameMask = ~-1619871126 & 0x2991961f | ~697407007 & 0x9f72ba6a;
        int baseSeed = RandomGenerator.getSeedInt();
        int baseMask = 0x3bfcc8c9 ^ 0x8d1f9950;
        // ~m & s | ~s & m is s ^ m, so mixedBase is the second seed XOR baseMask.
        int mixedBase = ~baseMask & baseSeed | ~baseSeed & baseMask;
        short nameKey = (short) (SeedProviderT.nextSeedInt() ^ (~nameMask & nameSeed | ~nameSeed & nameMask));
        int nameBaseSeed = SeedProviderT.nextSeedInt();
        PREFS_NAME = PayloadCodec.decodeIndexString("",
                nameKey,
                (short) ((nameBaseSeed | mixedBase) & (~nameBaseSeed | ~mixedBase)));
        int keySeed = Mandalay.getIntValue();
        PREFS_KEY = CertificateUtil.decodeStringA("",
                (short) (SecureSeed.randomInt() ^ (keySeed | 0x26ec1eac) & (~keySeed | ~653008556)));
    }

    public void setPrecautions(List<String> precautions) {
        this.precautions = precautions;
    }

    public static void saveToPrefs(Context context, Map<String, String> data) {
        handlePrefs(242605, context, data);
    }

    public static Object handlePrefs(int i, Object... objArr) {

        PrecautionConfig config = null;

        // Remainder 4 loads and remainder 5 saves; any other remainder returns null. config is
        // never set in the save branch, so that branch also returns null.
        switch (i % (0x586c8949 ^ RandomMethod.next())) {
            case 4: {
                // objArr[0] must be a Context.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences((Context) objArr[0]);
                short readKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff95e3);
                int readSeed = RandomGenerator.getSeedInt();
                String json = prefs.getString(
                        ReflectionHelper.decodeString("",
                                readKey,
                                (short) ((readSeed | 0xffff9f83) & (~readSeed | ~-24701))),
                        "");
                // With no stored JSON, the result is a new config whose list is null.
                if (TextUtils.isEmpty(json)) {
                    config = new PrecautionConfig();
                    break;
                }
                Exception parseError;
                try {
                    // On success the parsed config is returned. A parse failure is kept in
                    // parseError for logging after the try.
                    config = new GsonBuilder().create().fromJson(json, PrecautionConfig.class);
                    break;
                } catch (Exception e) {
                    parseError = e;
                } catch (Throwable t) {
                    // Errors other than exceptions leave no config
                    config = null;
                    break;
                }
                int tagSeed = SeedProviderT.nextSeedInt();
                String tag = PayloadParser.transformStringWithTable("",
                        (short) (~-1530 & tagSeed | ~tagSeed & ~0x5f9));
                try {
                    // The parse error's message goes to ErrorLogger.info, and a new config
                    // replaces the one that failed to parse. If logging throws, null is returned.
                    ErrorLogger.info(tag, parseError.getMessage());
                    config = new PrecautionConfig();
                } catch (Throwable t) {
                    config = null;
                }
                break;
            }
            case 5: {
                Context context = (Context) objArr[0];
                // objArr[1] must be a Map of strings; a null map skips saving entirely.
                Map<String, String> data = (Map<String, String>) objArr[1];
                if (data != null) {
                    short lookupKey = (short) (PcgRandom.seedInt() ^ 0xb46);
                    short lookupBase = (short) (PcgRandom.seedInt() ^ 0x5bac);
                    int[] lookupCodes = new int["".length()];
                    CodePointIterator lookupIterator = new CodePointIterator("");
                    int lookupIndex = 0;
                    while (lookupIterator.hasNext()) {
                        int codePoint = lookupIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // shifted is key plus index, so each code point moves by that minus the
                        // base. Key 1, index 2 and base 5 give -2.
                        int shifted = (lookupKey & lookupIndex) + (lookupKey | lookupIndex);
                        lookupCodes[lookupIndex] = mapper.fromOffset((shifted & offset) + (shifted | offset) - lookupBase);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = lookupIndex ^ carry;
                            carry = (lookupIndex & carry) << 1;
                            lookupIndex = sum;
                        }
                    }
                    // The value under the decoded key is saved only when it is non-empty. A
                    // missing or empty value leaves preferences untouched.
                    String apiKey = data.get(new String(lookupCodes, 0, lookupIndex));
                    if (TextUtils.isEmpty(apiKey)) {
                        break;
                    }
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    int storeSeed = RegisterBank.computeIntHash();
                    // 0x75ad equals 30125, so this key is storeSeed ^ 0x75ad.
                    short storeKey = (short) (~30125 & storeSeed | ~storeSeed & 0x75ad);
                    int[] storeCodes = new int["".length()];
                    CodePointIterator storeIterator = new CodePointIterator("");
                    int storeIndex = 0;
                    while (storeIterator.hasNext()) {
                        int codePoint = storeIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int shift = storeKey;
                        int addend = storeIndex;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        // Each code point drops by key plus index, summed by the carry loop above.
                        storeCodes[storeIndex] = mapper.fromOffset(offset - shift);
                        storeIndex = (storeIndex & 1) + (storeIndex | 1);
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, without reporting a failure.
                    editor.putString(new String(storeCodes, 0, storeIndex), apiKey).apply();
                }
                break;
            }
            default:
                return null;
        }
        // The load branch returns its config; the save branch returns null.
        return config;
    }

    public static PrecautionConfig load(Context context) {
        // The cast holds for both possible results here: the load branch's config and null.
        return (PrecautionConfig) handlePrefs(1140224, context);
    }

    public Object dispatch(int i, Object... objArr) {
        return handlePrefs(i, objArr);
    }
}
