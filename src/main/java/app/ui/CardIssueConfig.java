/*
 * Holds card-issue settings that can come from JSON, with a default for each field. The
 * constructor picks the apply-info URL by the debug/dev flags, creates the popup, signed-card and
 * offline-payment objects, and fills the guidance lists with strings built from key-shifted code
 * points. Static save writes a JSON string to the default shared preferences. Static load reads
 * that JSON back through Gson and returns a fresh default instance on a null context, a missing or
 * blank value, or a parse error. Most accessors go through a private switch chosen by id modulo a
 * key-derived divisor; the guidance-list accessors set or read their fields directly.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardIssueConfig implements Serializable {
    /**
     * The class has a no-arg constructor, so Gson runs it and these initializers, and any key
     * missing from the stored JSON keeps its default value here.
     */
    @SerializedName("tMoneyGuide")
    public String moneyGuide = PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x5c51));
    /**
     * The default number of password-setting attempts, used when the JSON omits
     * passwordSettingTryCount.
     */
    @SerializedName("passwordSettingTryCount")
    public int passwordTryCount = 5;
    @SerializedName("reissuanceFee")
    public long reissuanceFee = 2000L;
    @SerializedName("applyInfoUrl")
    public String applyInfoUrl;
    @SerializedName("applyPopup")
    public UserProfile applyPopup;
    @SerializedName("signedCard")
    public PaymentFeeNotice signedCard;
    @SerializedName("beforeCancellationGuidance")
    public List<String> beforeCancellationGuidance;
    @SerializedName("afterCancellationGuidance")
    public List<String> afterCancellationGuidance;
    @SerializedName("accountReceivableGuidance")
    public List<String> accountReceivableGuidance;
    @SerializedName("offlinePaymentConfig")
    public CardPromotion offlinePaymentConfig;
    /**
     * Both constants are set once in the static block below, when the class loads, before any
     * instance exists.
     */
    public static final String DEFAULT_VALUE;
    public static final String DEFAULT_LABEL;

    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = 0xf80c19a ^ 0xa8c07b81;
        // The (s | m) & (~s | ~m) pattern equals s ^ m, so the offset is the SeedCache value XORed
        // with the cached seed and the mask.
        DEFAULT_VALUE = AppUtils2.decodeWithOffset("", (short) (SeedCache.getValue() ^ (seed | mask) & (~seed | ~mask)), (short) (SeedCache.getValue() ^ (~-991230863 & 0x3b1496b9 | ~991205049 & 0xc4eb0471)));
        int providerMask = SeedProviderT.getSeed() ^ 0x1f2dcf52;
        int cachedSeed = SeedGenerator.getCachedInt();
        // By the same XOR identity, the key is the cached seed XORed with the provider seed and
        // its constant.
        short key = (short) ((cachedSeed | providerMask) & (~cachedSeed | ~providerMask));
        // Decode the text from its code points
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // Each character shifts by the key XORed with its index, added to the code point
            // value.
            codes[length] = codec.fromInt((key ^ length) + value);
            length++;
        }
        DEFAULT_LABEL = new String(codes, 0, length);
    }


    public CardIssueConfig() {
        // Debug and dev builds build the URL locally from code points; other builds get it from
        // ApkCertLoader.decodeString.
        if (DebugFlags.isDebug() || DebugFlags.isDev()) {
            int seed = SeedGenerator.getCachedInt();
            short key = (short) ((seed | 0x5037) & (~seed | ~20535));
            // Decode the text from its code points
            int[] urlCodes = new int["".length()];
            CodePointReader urlReader = new CodePointReader("");
            int urlLength = 0;
            while (urlReader.hasNext()) {
                int codePoint = urlReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toInt(codePoint);
                // This shift is a plain sum of the key and the index, not the XOR used in the
                // other loops.
                urlCodes[urlLength] = codec.fromInt(key + urlLength + value);
                urlLength++;
            }
            applyInfoUrl = new String(urlCodes, 0, urlLength);

        } else {
            int seed = SeedProviderT.getSeed();
            applyInfoUrl = ApkCertLoader.decodeString("", (short) ((seed | 0xffffee4b) & (~seed | ~-4533)));
        }
        // UserProfile and PaymentFeeNotice each get this config while construction is still
        // running; at this point the guidance lists and offlinePaymentConfig are still null.
        applyPopup = new UserProfile(this);
        signedCard = new PaymentFeeNotice(this);
        beforeCancellationGuidance = new ArrayList<>();
        short firstKey = (short) (KeyTable.getIntValue() ^ 0x2137);
        // Decode the text from its code points
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            // The key is added three times, plus the index, to each code point value.
            firstCodes[firstLength] = codec.fromInt(firstKey + firstKey + firstKey + firstLength + value);
            firstLength++;
        }
        beforeCancellationGuidance.add(new String(firstCodes, 0, firstLength));
        int salt = SaltProvider.getValue();
        int nextSalt = SaltProvider.getValue();
        // The (~c & s | ~s & c) pattern is s ^ c, so both arguments are SaltProvider reads XORed
        // with constants; two reads are made, one for each argument.
        beforeCancellationGuidance.add(TextDecoder.decode("", (short) (~29657 & salt | ~salt & 0x73d9), (short) ((nextSalt | 0x7f19) & (~nextSalt | ~32537))));
        int cachedSeed = SeedGenerator.getCachedInt();
        int nextCachedSeed = SeedGenerator.getCachedInt();
        beforeCancellationGuidance.add(StringDecoder2.decodeWithKeyA("", (short) (~17939 & cachedSeed | ~cachedSeed & 0x4613), (short) ((nextCachedSeed | 0x4ccb) & (~nextCachedSeed | ~19659))));
        int offsetSeed = SeedGenerator.getCachedInt();
        short offset = (short) (~28027 & offsetSeed | ~offsetSeed & 0x6d7b);
        int multiplierSeed = SeedGenerator.getCachedInt();
        short multiplier = (short) (~12767 & multiplierSeed | ~multiplierSeed & 0x31df);
        // Decode the text with the shared key table
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Because ^ binds more loosely than + and *, each step subtracts KEYS[i mod length]
            // XOR (i * multiplier + offset); the table index wraps, so text longer than KEYS
            // reuses its entries.
            fourthCodes[fourthLength] = codec.fromInt(codec.toInt(codePoint) - (CipherTable.KEYS[fourthLength % CipherTable.KEYS.length] ^ fourthLength * multiplier + offset));
            fourthLength++;
        }
        beforeCancellationGuidance.add(new String(fourthCodes, 0, fourthLength));
        short sharedKey = (short) (SeedCache.getValue() ^ 0xffffd021);
        int sharedSeed = SeedCache.getValue();
        short sharedMultiplier = (short) ((sharedSeed | 0xfffff253) & (~sharedSeed | ~-3501));
        // Decode the text with the shared key table
        int[] sharedCodes = new int["".length()];
        CodePointReader sharedReader = new CodePointReader("");
        int sharedLength = 0;
        while (sharedReader.hasNext()) {
            int codePoint = sharedReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toInt(codePoint);
            short tableKey = CipherTable.KEYS[sharedLength % CipherTable.KEYS.length];
            // The short values widen to int, so mixed is twice sharedKey plus index times
            // sharedMultiplier without short overflow, and each step adds the table entry XORed
            // with it.
            int mixed = sharedKey + sharedKey + sharedLength * sharedMultiplier;
            sharedCodes[sharedLength] = codec.fromInt((tableKey ^ mixed) + value);
            sharedLength++;
        }
        // The same String object becomes the last entry before cancellation and the second entry
        // after cancellation.
        String sharedGuidance = new String(sharedCodes, 0, sharedLength);
        beforeCancellationGuidance.add(sharedGuidance);
        afterCancellationGuidance = new ArrayList<>();
        short afterKey = (short) (SecureSeed.randomInt() ^ 0x1314);
        // Decode the text from its code points
        int[] afterCodes = new int["".length()];
        CodePointReader afterReader = new CodePointReader("");
        int afterLength = 0;
        while (afterReader.hasNext()) {
            int codePoint = afterReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each step subtracts the key XORed with the index from the code point value.
            afterCodes[afterLength] = codec.fromInt(codec.toInt(codePoint) - (afterKey ^ afterLength));
            afterLength++;
        }
        afterCancellationGuidance.add(new String(afterCodes, 0, afterLength));
        afterCancellationGuidance.add(sharedGuidance);
        // This list starts empty; no default entries are added.
        accountReceivableGuidance = new ArrayList<>();
        // This is created last, so it gets a config whose lists are already filled.
        offlinePaymentConfig = new CardPromotion(this);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The same modulo-by-key scheme picks between saving and loading; any other remainder
        // returns null.
        switch (id % (0x586c8949 ^ DispatchKey.getKey())) {
            case 18: {
                Context context = (Context) args[0];
                String json = (String) args[1];
                // With a null context or blank JSON nothing is written or logged.
                if (context == null || StringUtils2.isBlank(json)) {
                    return null;
                }
                SharedPreferences.Editor editor = null;
                Exception failure = null;
                try {
                    // If getting the editor fails, the failure is kept and the write step is
                    // skipped, so control goes straight to logging.
                    editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                } catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    short keyPart = (short) (SeedProviderT.getSeed() ^ 0xffffadf8);
                    int seed = SeedProviderT.getSeed();
                    String prefKey = StringDecoder2.decodeWithKeyB("", keyPart, (short) ((seed | 0xffffd67f) & (~seed | ~-10625)));
                    try {
                        // apply() queues the write without waiting for it; a normal return skips
                        // logging, and only an exception here or from getting the editor reaches
                        // the code below.
                        editor.putString(prefKey, json).apply();
                        return null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Control reaches this point only when failure was set, so failure.getMessage()
                // below always has a non-null failure.
                int logSeed = KeyTable.getIntValue();
                short logKey = (short) ((logSeed | 0x1f1a) & (~logSeed | ~7962));
                // Decode the log tag from its code points
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toInt(codePoint);
                    // Each step subtracts the log key plus the index from the code point value.
                    tagCodes[tagLength] = codec.fromInt(value - (logKey + tagLength));
                    tagLength++;
                }
                ErrorLogger.logError(new String(tagCodes, 0, tagLength), failure.getMessage(), failure);
                return null;
            }
            case 17: {
                Context context = (Context) args[0];
                if (context == null) {
                    // On a null context, missing preferences or any preferences error, load
                    // returns a default instance instead of failing.
                    return new CardIssueConfig();
                }
                SharedPreferences prefs;
                try {
                    prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    if (prefs == null) {
                        return new CardIssueConfig();
                    }
                } catch (Exception e) {
                    return new CardIssueConfig();
                }
                int keySeed = SeedGenerator.getCachedInt();
                String prefKey = KeyDecoder.decode("", (short) ((keySeed | 0x4499) & (~keySeed | ~17561)), (short) (SeedGenerator.getCachedInt() ^ 0x4903));
                String json;
                try {
                    // The empty-string default makes a missing preference look the same as a blank
                    // one, and both give a default instance.
                    json = prefs.getString(prefKey, "");
                    if (StringUtils2.isBlank(json)) {
                        return new CardIssueConfig();
                    }
                } catch (Exception e) {
                    return new CardIssueConfig();
                }
                try {
                    // Gson builds the object through the no-arg constructor and then overwrites
                    // only the fields present in the JSON.
                    return new GsonBuilder().create().fromJson(json, CardIssueConfig.class);
                } catch (Exception e) {
                    int tagSeed = SeedGenerator.getCachedInt();
                    String tag = ReflectionHelper.decodeString("", (short) ((tagSeed | 0x3d52) & (~tagSeed | ~15698)));
                    // An error while logging is also caught, so a parse failure still returns a
                    // default instance.
                    try {
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        return new CardIssueConfig();
                    } catch (Exception logFailure) {
                        return new CardIssueConfig();
                    }
                }
            }
            default:
                return null;
        }
    }

    public static void save(Context context, String json) {
        // Context and JSON go as args[0] and args[1], in the order the save branch reads them.
        dispatchStatic(254748, context, json);
    }

    public static CardIssueConfig load(Context context) {
        // The result is cast back to CardIssueConfig; a null from the dispatcher passes through
        // the cast unchanged.
        return (CardIssueConfig) dispatchStatic(1164497, context);
    }

    private Object dispatchInstance(int id, Object... args) {
        // Only some fields have cases here; the remainder of the id decides whether a call reads a
        // field, writes it from args[0], or does nothing.
        switch (id % (0x586c8949 ^ DispatchKey.getKey())) {
            case 2: {
                return applyPopup;
            }
            case 3: {
                return reissuanceFee;
            }
            case 4: {
                return moneyGuide;
            }
            case 7: {
                applyInfoUrl = (String) args[0];
                return null;
            }
            case 8: {
                applyPopup = (UserProfile) args[0];
                return null;
            }
            case 10: {
                offlinePaymentConfig = (CardPromotion) args[0];
                return null;
            }
            case 11: {
                // The argument arrives boxed from setPasswordTryCount and is unboxed back to int.
                passwordTryCount = (Integer) args[0];
                return null;
            }
            case 12: {
                reissuanceFee = (Long) args[0];
                return null;
            }
            case 13: {
                signedCard = (PaymentFeeNotice) args[0];
                return null;
            }
            case 14: {
                moneyGuide = (String) args[0];
                return null;
            }
        }
        return null;
    }

    public void setApplyInfoUrl(String applyInfoUrl) {
        dispatchInstance(48527, applyInfoUrl);
    }

    public void setReissuanceFee(long reissuanceFee) {
        dispatchInstance(60662, reissuanceFee);
    }

    public UserProfile getApplyPopup() {
        return (UserProfile) dispatchInstance(109172);
    }

    public void setApplyPopup(UserProfile applyPopup) {
        dispatchInstance(1018928, applyPopup);
    }

    public long getReissuanceFee() {
        return (Long) dispatchInstance(121303);
    }

    /**
     * The guidance-list accessors store and return the list reference directly and do not go
     * through the dispatcher.
     */
    public void setAccountReceivableGuidance(List<String> list) {
        this.accountReceivableGuidance = list;
    }

    public List<String> getAfterCancellationGuidance() {
        return this.afterCancellationGuidance;
    }

    public void setBeforeCancellationGuidance(List<String> list) {
        this.beforeCancellationGuidance = list;
    }

    public void setAfterCancellationGuidance(List<String> list) {
        this.afterCancellationGuidance = list;
    }

    public void setOfflinePaymentConfig(CardPromotion offlinePaymentConfig) {
        dispatchInstance(266870, offlinePaymentConfig);
    }

    public String getMoneyGuide() {
        return (String) dispatchInstance(169824);
    }

    public void setMoneyGuide(String moneyGuide) {
        dispatchInstance(934024, moneyGuide);
    }

    public void setSignedCard(PaymentFeeNotice signedCard) {
        dispatchInstance(921893, signedCard);
    }

    public void setPasswordTryCount(int passwordTryCount) {
        dispatchInstance(145571, passwordTryCount);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
