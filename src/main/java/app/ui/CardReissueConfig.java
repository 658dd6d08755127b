/*
 * Holds card-reissue settings that Gson maps from JSON through the SerializedName keys, with
 * defaults filled in by the field initializers and the constructor. save stores a raw JSON string
 * in the app's default SharedPreferences; getInstance reads it back and parses it, and returns a
 * new default object when the context, the preferences or the stored string is missing, or when a
 * step throws. Several getters and setters go through handle, whose branches each read or write
 * one field, chosen by the remainder of a call code against a divisor built from a seed. The list
 * setters assign their fields directly. The text defaults are built at runtime by seed-keyed
 * per-character loops.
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

public class CardReissueConfig implements Serializable {
    /**
     * Both static strings are set once in the static block below: defaultValue by a per-character
     * shift loop and defaultKey by StringMixer.unmix.
     */
    public static final String defaultValue;
    public static final String defaultKey;

    /**
     * The class has a no-argument constructor, which Gson runs before filling fields, so when the
     * JSON lacks this key the initializer value 5 stays.
     */
    @SerializedName("passwordSettingTryCount")
    public int passwordSettingTryCount = 5;

    /**
     * Keeps 2000 when the JSON has no reissuanceFee key, the same way as the try count above.
     */
    @SerializedName("reissuanceFee")
    public long reissuanceFee = 2000L;

    @SerializedName("applyInfoUrl")
    public String applyInfoUrl;

    @SerializedName("signedCard")
    public CardUpgradeNotice signedCard;

    @SerializedName("beforeCancellationGuidance")
    public List<String> beforeCancellationGuidance;

    @SerializedName("afterCancellationGuidance")
    public List<String> afterCancellationGuidance;

    @SerializedName("accountReceivableGuidance")
    public List<String> accountReceivableGuidance;

    @SerializedName("offlinePaymentConfig")
    public CardScheme offlinePaymentConfig;

    static {
        // Throughout this class, (a | b) & (~a | ~b) and ~a & b | ~b & a both compute a XOR b, so
        // mask is DispatchSeed.value() XOR a constant.
        int mask = DispatchSeed.value() ^ (0x78f093a5 | 0xdf63c6ec) & (~2029032357 | ~-547109140);
        int shiftSeed = ShiftSeed.value();
        int stepMask = 0x6d157869 ^ 0xdbf6696d;
        int dispatchSeed = DispatchSeed.value();
        short key = (short) ((dispatchSeed | mask) & (~dispatchSeed | ~mask));
        short step = (short) (DispatchSeed.value() ^ (shiftSeed | stepMask) & (~shiftSeed | ~stepMask));
        // The array has one slot per source char. index counts the code points written, and new
        // String uses only those, so a surrogate pair takes one slot and leaves a spare.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharShifter shifter = CharShifter.forChar(ch);
            int code = shifter.toCode(ch);
            int offset = index * step;
            // Each code point is moved down by (index * step) XOR key, so the shift changes with
            // position; for example, with key 3 and step 2, index 2 is moved down by 4 XOR 3 = 7.
            codes[index] = shifter.fromCode(code - (~key & offset | ~offset & key));
            index++;
        }
        defaultValue = new String(codes, 0, index);
        int padSeed = PadSeed.value();
        int firstMask = 0x648a42cc ^ 0x36e0b98a;
        int firstKey = ~firstMask & padSeed | ~padSeed & firstMask;
        int shiftSeed2 = ShiftSeed.value();
        int secondMask = (0x203c9d8d | 0x96dfa801) & (~540843405 | ~-1763727359);
        int secondKey = (shiftSeed2 | secondMask) & (~shiftSeed2 | ~secondMask);
        int shiftSeed3 = ShiftSeed.value();
        int shiftSeed4 = ShiftSeed.value();
        defaultKey = StringMixer.unmix("",
                (short) ((shiftSeed3 | firstKey) & (~shiftSeed3 | ~firstKey)),
                (short) ((shiftSeed4 | secondKey) & (~shiftSeed4 | ~secondKey)));
    }

    public CardReissueConfig() {
        // Picks one of two decoding routines for the default applyInfoUrl: one outside the dev and
        // stage servers, the other on them.
        if (!ServerEnvironment.isDevServer() && !ServerEnvironment.isStageServer()) {
            int seed = DispatchSeed.value();
            short key = (short) ((seed | 0xffffaffa) & (~seed | ~-20486));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                // Each code point is moved up by key XOR its position; with key 5 at index 3 that
                // adds 6.
                codes[index] = shifter.fromCode((key ^ index) + shifter.toCode(ch));
                // adds 1 to index by carrying bits
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            applyInfoUrl = new String(codes, 0, index);
        } else {
            int seed = KeySeed.value();
            short key = (short) ((seed | 0x6715) & (~seed | ~26389));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                // The table is read modulo its length, so positions past its end wrap to the
                // start; KeyTable.keys must not be empty or this throws ArithmeticException.
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                int doubled = key;
                int addend = key;
                // This carry loop adds key to itself, leaving doubled equal to 2 * key.
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // (a & b) + (a | b) equals a + b, so offset is 2 * key + index; with key 10 at
                // index 3 it is 23.
                int offset = (doubled & index) + (doubled | index);
                int mixed = ~offset & tableKey | ~tableKey & offset;
                // This loop adds code to mixed, so the new code point is the old one plus (offset
                // XOR tableKey).
                while (code != 0) {
                    int sum = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = sum;
                }
                codes[index] = shifter.fromCode(mixed);
                index++;
            }
            applyInfoUrl = new String(codes, 0, index);
        }
        // The notice receives this partly built instance: applyInfoUrl is already set, but the
        // guidance lists and offlinePaymentConfig are not yet.
        this.signedCard = new CardUpgradeNotice(this);
        this.beforeCancellationGuidance = new ArrayList<>();
        int padSeed = PadSeed.value();
        short firstKey = (short) (~13922 & padSeed | ~padSeed & 0x3662);
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int ch = firstReader.next();
            CharShifter shifter = CharShifter.forChar(ch);
            int code = shifter.toCode(ch);
            // The loop below adds firstIndex to 2 * firstKey, and the code point is moved down by
            // the sum; with firstKey 4 at index 1 it moves down by 9.
            int shift = firstKey + firstKey;
            int addend = firstIndex;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            firstCodes[firstIndex] = shifter.fromCode(code - shift);
            firstIndex++;
        }
        this.beforeCancellationGuidance.add(new String(firstCodes, 0, firstIndex));
        short secondKey = (short) (SaltSeed.value() ^ 0xfffff0bf);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int ch = secondReader.next();
            CharShifter shifter = CharShifter.forChar(ch);
            // Here each code point is moved up by secondKey plus its position.
            secondCodes[secondIndex] = shifter.fromCode(secondKey + secondIndex + shifter.toCode(ch));
            secondIndex++;
        }
        this.beforeCancellationGuidance.add(new String(secondCodes, 0, secondIndex));
        int dispatchSeed = DispatchSeed.value();
        this.beforeCancellationGuidance.add(StringRotator.unrotate("",
                (short) ((dispatchSeed | 0xffff9d48) & (~dispatchSeed | ~-25272))));
        int shiftSeed = ShiftSeed.value();
        this.beforeCancellationGuidance.add(StringShifter.unshift("",
                (short) ((shiftSeed | 0xffffc163) & (~shiftSeed | ~-16029)), (short) (ShiftSeed.value() ^ 0xffffe8e8)));
        List<String> list = this.beforeCancellationGuidance;
        int offsetSeed = OffsetSeed.value();
        int offsetSeed2 = OffsetSeed.value();
        String sharedGuidance = StringFolder.unfold("",
                (short) (~-12460 & offsetSeed | ~offsetSeed & ~0x30ab),
                (short) ((offsetSeed2 | 0xffffb2e7) & (~offsetSeed2 | ~-19737)));
        // The same String object ends beforeCancellationGuidance and becomes the second entry of
        // afterCancellationGuidance.
        list.add(sharedGuidance);
        this.afterCancellationGuidance = new ArrayList<>();
        int saltSeed = SaltSeed.value();
        int saltSeed2 = SaltSeed.value();
        this.afterCancellationGuidance.add(StringShifter.unwrap("",
                (short) (~-17605 & saltSeed | ~saltSeed & ~0x44c4),
                (short) ((saltSeed2 | 0xffffbe6a) & (~saltSeed2 | ~-16790))));
        this.afterCancellationGuidance.add(sharedGuidance);
        this.accountReceivableGuidance = new ArrayList<>();
        // Built last, so this instance passed in has every other default in place.
        this.offlinePaymentConfig = new CardScheme(this);
    }

    /**
     * Read branches return the field boxed. Write branches cast args[0], so a wrong type throws
     * ClassCastException and a null for the int or long field throws NullPointerException on
     * unboxing. Writes and unmatched codes return null.
     */
    private Object handle(int code, Object... args) {
        Object result = null;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                result = offlinePaymentConfig;
                break;
            case 2:
                result = passwordSettingTryCount;
                break;
            case 3:
                result = reissuanceFee;
                break;
            case 4:
                result = signedCard;
                break;
            case 7:
                applyInfoUrl = (String) args[0];
                break;
            case 9:
                offlinePaymentConfig = (CardScheme) args[0];
                break;
            case 10:
                passwordSettingTryCount = (Integer) args[0];
                break;
            case 11:
                reissuanceFee = (Long) args[0];
                break;
            case 12:
                signedCard = (CardUpgradeNotice) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public static void save(Context context, String json) {
        handleStatic(533736, context, json);
    }

    public static CardReissueConfig getInstance(Context context) {
        return (CardReissueConfig) handleStatic(400305, context);
    }

    /**
     * Serves the two static operations: one branch loads and parses the stored JSON, and the other
     * writes a JSON string, each chosen by the remainder of the call code.
     */
    public static Object handleStatic(int code, Object... args) {
        CardReissueConfig result = null;
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 15:
                {
                    Context context = (Context) args[0];
                    // A null context yields defaults without touching preferences.
                    if (context == null) {
                        result = new CardReissueConfig();
                        break;
                    }
                    // Inside this block a plain break leaves the switch with result already set,
                    // while break lookup jumps past the block to the final fallback that builds
                    // defaults.
                    lookup: {
                        SharedPreferences prefs;
                        try {
                            prefs = PreferenceManager.getDefaultSharedPreferences(context);
                            if (prefs == null) {
                                result = new CardReissueConfig();
                                break;
                            }
                        } catch (Exception e) {
                            break lookup;
                        }
                        int maskSeed = MaskSeed.value();
                        short key = (short) ((maskSeed | 0x9f5) & (~maskSeed | ~2549));
                        int maskSeed2 = MaskSeed.value();
                        short step = (short) (~23170 & maskSeed2 | ~maskSeed2 & 0x5a82);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharShifter shifter = CharShifter.forChar(ch);
                            int charCode = shifter.toCode(ch);
                            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                            int doubled = key;
                            int addend = key;
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            // + binds tighter than ^, so each code point is raised by tableKey XOR
                            // (2 * key + index * step); with tableKey 1, key 2, step 3 at index 1,
                            // that is 1 XOR 7 = 6.
                            codes[index] = shifter.fromCode((tableKey ^ doubled + index * step) + charCode);
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                        }
                        // save builds its key with a different helper, IntMath.decode; a stored
                        // string is only found here when both produce the same key.
                        String configKey = new String(codes, 0, index);
                        String json;
                        try {
                            json = prefs.getString(configKey, "");
                            // A missing entry comes back as the empty default and is treated like
                            // an empty stored value.
                            if (StringUtils2.isEmpty(json)) {
                                result = new CardReissueConfig();
                                break;
                            }
                        } catch (Exception e) {
                            break lookup;
                        }
                        try {
                            result = new GsonBuilder()
                                    .create()
                                    .fromJson(json, CardReissueConfig.class);
                            break;
                        } catch (Exception e) {
                            // A parse failure is logged under a tag built at runtime and answered
                            // with defaults; if logging itself throws, control falls through to
                            // the fallback below, which also builds defaults.
                            int offsetSeed = OffsetSeed.value();
                            String tag = StringCodec.read("",
                                    (short) (~-28793 & offsetSeed | ~offsetSeed & ~0x7078));
                            try {
                                ErrorLogger.logError(tag, e.getMessage(), e);
                                result = new CardReissueConfig();
                                break;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    result = new CardReissueConfig();
                    break;
                }
            case 16:
                {
                    Context context = (Context) args[0];
                    String json = (String) args[1];
                    // With a null context or empty JSON nothing is written or logged, and the call
                    // returns null like every save.
                    if (context == null || StringUtils2.isEmpty(json)) {
                        break;
                    }
                    Exception error;
                    // Inside this block success breaks out of the switch and skips the log; a
                    // failure getting the editor or writing jumps past the block with error set.
                    write: {
                        SharedPreferences.Editor editor;
                        try {
                            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        } catch (Exception e) {
                            error = e;
                            break write;
                        }
                        int offsetSeed = OffsetSeed.value();
                        int offsetSeed2 = OffsetSeed.value();
                        String configKey = IntMath.decode("",
                                (short) ((offsetSeed | 0xffffbfd4) & (~offsetSeed | ~-16428)),
                                (short) ((offsetSeed2 | 0xfffffd4d) & (~offsetSeed2 | ~-691)));
                        try {
                            // apply() writes in the background, so save can return before the
                            // value reaches storage, though later reads in the same process
                            // already see it.
                            editor.putString(configKey, json).apply();
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // error is always assigned here, because the only ways in are break write and
                    // falling out of the catch.
                    int offsetSeed = OffsetSeed.value();
                    ErrorLogger.logError(StringCipher.reveal("",
                            (short) (~-1834 & offsetSeed | ~offsetSeed & ~0x729)), error.getMessage(), error);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void setSignedCard(CardUpgradeNotice signedCard) {
        handle(594382, signedCard);
    }

    /**
     * Unlike the other setters, the three list setters assign their fields directly instead of
     * going through handle.
     */
    public void setAfterCancellationGuidance(List<String> afterCancellationGuidance) {
        this.afterCancellationGuidance = afterCancellationGuidance;
    }

    public void setAccountReceivableGuidance(List<String> accountReceivableGuidance) {
        this.accountReceivableGuidance = accountReceivableGuidance;
    }

    public void setBeforeCancellationGuidance(List<String> beforeCancellationGuidance) {
        this.beforeCancellationGuidance = beforeCancellationGuidance;
    }

    public int getPasswordSettingTryCount() {
        // Relies on handle returning the boxed field from its read branch; the Integer is unboxed
        // on return.
        return (Integer) handle(824842);
    }

    public void setPasswordSettingTryCount(int passwordSettingTryCount) {
        handle(800590, passwordSettingTryCount);
    }

    public long getReissuanceFee() {
        return (Long) handle(206213);
    }

    public void setReissuanceFee(long reissuanceFee) {
        handle(436691, reissuanceFee);
    }

    public CardUpgradeNotice getSignedCard() {
        return (CardUpgradeNotice) handle(1067444);
    }

    public CardScheme getOfflinePaymentConfig() {
        return (CardScheme) handle(873361);
    }

    public void setOfflinePaymentConfig(CardScheme offlinePaymentConfig) {
        handle(303259, offlinePaymentConfig);
    }

    public void setApplyInfoUrl(String applyInfoUrl) {
        handle(655027, applyInfoUrl);
    }

    /**
     * Exposes handle to callers that hold a raw call code instead of using the named accessors.
     */
    public Object dispatch(int methodCode, Object... arguments) {
        return handle(methodCode, arguments);
    }
}
