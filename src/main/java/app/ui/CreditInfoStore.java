/*
 * Holds credit-information content (usage guides, no-item messages and a meaning text) that Gson
 * reads from a JSON string in the default SharedPreferences, and offers static lookups over it.
 * Each static accessor forwards a serial number to dispatchStatic, which picks a branch from that
 * number's remainder modulo a value mixed with MersenneRandom. The load branch parses the
 * preference string on every call rather than caching a store. Lookups that fail are logged
 * through ErrorLogger and answered with empty lists or defaults built from string resources.
 * saveSettings stores one value taken from a map.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.creditinfo.CreditInfoMean;
import com.milevo.payapp.model.creditinfo.CreditInfoUseGuide;
import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoNoItemCollection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditInfoStore implements java.io.Serializable {
    /**
     * Set once in the static initializer by decoding an encoded string with a key derived from
     * SeedProvider.
     */
    public static final String TAG;
    /**
     * Set in the static initializer through ConstantDecoder, with a key mixed from two
     * MersenneRandom values.
     */
    public static final String PREF_NAME;
    /**
     * Gson fills this from the JSON property useGuides. It stays null when that property is absent
     * and in a store built by the no-arg constructor; the guide lookups then throw inside their
     * try and return empty lists.
     */
    @SerializedName("useGuides")
    public CreditInfoUseGuide useGuide;
    /**
     * Filled from JSON noItemInfo; case 8 calls getNoItemByType on it, so a null value sends that
     * branch to its resource-based fallback.
     */
    @SerializedName("noItemInfo")
    public CreditInfoNoItemCollection noItem;
    /**
     * Filled from JSON creditInfoMeanV2. Case 7 returns it as is and falls back to resource
     * strings only when the lookup throws, so an absent property yields null, not the fallback.
     */
    @SerializedName("creditInfoMeanV2")
    public com.milevo.payapp.model.creditinfo.CreditInfoMean mean;

    /**
     * Forwards the context and credit type to dispatchStatic and casts the result; case 8 is the
     * only branch that returns a CreditInfoNoItem.
     */
    public static CreditInfoNoItem getNoItem(Context context, CreditTypes.CREDIT_TYPE creditType) {
        return (CreditInfoNoItem) dispatchStatic(703548, context, creditType);
    }

    /**
     * Maps each credit type to one list on the parsed useGuide; a type without a case gets a fresh
     * empty list. The returned list is the field held by the parsed object, and it is null when
     * the JSON lacked it. A null useGuide or null creditType throws inside the try and ends in the
     * catch below.
     */
    public static List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> getCreditGuides(Context context,
                                                                                           CreditTypes.CREDIT_TYPE creditType) {
        try {
            final CreditInfoUseGuide guide = getInstance(context).useGuide;
            switch (creditType) {
                case CARD:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> cardGuides = guide.mCardGuideList;
                    return cardGuides;
                case LOAN:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> loanGuides = guide.mLoanGuideList;
                    return loanGuides;
                case OVERDUE:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> overdueGuides = guide.mOverdueGuideList;
                    return overdueGuides;
                case SURETY:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> suretyGuides = guide.mSuretyGuideList;
                    return suretyGuides;
                case SUBROGATE_OVERDUE:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> urgencyGuides = guide.mExtremeUrgencyGuideList;
                    return urgencyGuides;
                case ETC_OVERDUE:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> etcOverdueGuides = guide.mEtcOverdueGuideList;
                    return etcOverdueGuides;
                default:
                    return new ArrayList<com.milevo.payapp.model.creditinfo.CreditInfoGuide>();
            }
        } catch (Exception exception) {
            // decode the log tag
            int seed = MersenneRandom.nextInt();
            // The key simplifies to the bitwise complement of (seed XOR 0x3ff1), truncated to
            // short.
            short key = (short) (~-16370 & seed | ~seed & ~0x3ff1);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffd831);
            // The array is sized to the encoded length, and only the filled prefix up to index is
            // turned into a String.
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = XorTable.values[index % XorTable.values.length];
                int offset = index * step + key;
                // The subtracted amount is (index * step + key) XOR the XorTable entry chosen by
                // index modulo the table length, so the table repeats for long strings.
                codes[index] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                // Equals index + 1, because (a & b) + (a | b) always equals a + b; for example,
                // index 3 gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            ErrorLogger.logError(new String(codes, 0, index),
                    exception.getMessage(), exception);
            // The failure is logged first and then hidden from the caller, who gets an empty list.
            return new ArrayList<com.milevo.payapp.model.creditinfo.CreditInfoGuide>();
        }
    }

    /**
     * Reduces serialNumber modulo (0x586c8949 XOR a MersenneRandom value) and runs the matching
     * branch, returning null for any unmatched remainder. Each Throwable, checked ones included,
     * leaves through rethrow unchanged, which lets the unwrapped causes of the reflective calls
     * escape without a throws clause.
     */
    public static Object dispatchStatic(int serialNumber, Object... params) {
        try {
            switch (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 6: {
                    // Case 6 loads the store: it reads a JSON string from the default
                    // SharedPreferences under a decoded key and parses it with Gson.
                    final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) params[0]);
                    // decode the preference key
                    int keySeed = KeySource.value();
                    // The key equals keySeed XOR 0x9af, truncated to short.
                    short key = (short) (~2479 & keySeed | ~keySeed & 0x9af);
                    int[] codes = new int["".length()];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop adds key to itself, leaving sum = 2 * key; for key 3 the
                        // loop goes (3,3) to (0,6) to (6,0), giving 6.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shifted = sum + index;
                        // A second carry loop adds value, so each output code point is value + 2 *
                        // key + index.
                        while (value != 0) {
                            int partial = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = partial;
                        }
                        codes[index] = codec.fromValue(shifted);
                        index = (index & 1) + (index | 1);
                    }
                    final String json = preferences.getString(new String(codes, 0, index), "");
                    // TextUtils.isEmpty treats null and "" alike, so a missing preference yields a
                    // new store whose three fields are null.
                    if (TextUtils.isEmpty(json)) {
                        return new CreditInfoStore();
                    }
                    CreditInfoStore store;
                    try {
                        store = new GsonBuilder().create().fromJson(json, CreditInfoStore.class);
                    } catch (Exception exception) {
                        // A parse failure is logged under a tag from StringCipher and replaced by
                        // an empty store.
                        int tagSeed = NoiseSource.value();
                        int tagSeed2 = NoiseSource.value();
                        String tag = StringCipher.decodeWithKeys("",
                                (short) (~-16205 & tagSeed | ~tagSeed & ~0x3f4c), (short) (~-17250 & tagSeed2 | ~tagSeed2 & ~0x4361));
                        try {
                            ErrorLogger.logError(tag, exception.getMessage(), exception);
                            store = new CreditInfoStore();
                        } catch (Throwable throwable) {
                            // If logging or the constructor itself fails, the branch returns null,
                            // so callers of getInstance can receive null.
                            store = null;
                        }
                    } catch (Throwable throwable) {
                        // A non-Exception Throwable from Gson also ends as a null result rather
                        // than propagating.
                        store = null;
                    }
                    return store;
                }
                case 7: {
                    // Case 7 returns the stored mean. If getInstance throws, or returns null so
                    // that the field access throws, the catch builds a CreditInfoMean from the
                    // title and content string resources instead.
                    final Context context = (Context) params[0];
                    try {
                        return getInstance(context).mean;
                    } catch (Exception exception) {
                        short tagKey = (short) (HashSeed.value() ^ 0x74f0);
                        int tagSeed = HashSeed.value();
                        ErrorLogger.logError(TagDecoder.decode("", tagKey, (short) ((tagSeed | 0x3e45) & (~tagSeed | ~15941))),
                                exception.getMessage(), exception);
                        // The resource id is passed to a single-int method on a class, both looked
                        // up by decoded names and invoked on the context.
                        int titleResId = ResourceIds6.string.credit_info_launching_mean_title;
                        // decode the class name for the reflective string lookup
                        short classKey = (short) (SaltSource.value() ^ 0x77fa);
                        int[] classCodes = new int["".length()];
                        EncodedStringReader classReader = new EncodedStringReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Each code point becomes value + (classKey XOR classIndex), added
                            // through the carry loop.
                            int sum = classKey ^ classIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            classCodes[classIndex] = codec.fromValue(sum);
                            classIndex++;
                        }
                        Class<?> titleClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] titleParameterTypes = {int.class};
                        Object[] titleArgs = {titleResId};
                        // decode the method name
                        int methodSeed = MixSeed.value();
                        // The bitwise form reduces to methodSeed XOR 0xfffffc64, truncated to
                        // short.
                        short methodKey = (short) ((methodSeed | 0xfffffc64) & (~methodSeed | ~-924));
                        int[] methodCodes = new int["".length()];
                        EncodedStringReader methodReader = new EncodedStringReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            short tableKey = XorTable.values[methodIndex % XorTable.values.length];
                            int doubled = methodKey + methodKey;
                            // offset is 2 * methodKey + methodIndex, and mixed is that offset XOR
                            // the XorTable entry for this index, before value is added in the loop
                            // below.
                            int offset = (doubled & methodIndex) + (doubled | methodIndex);
                            int mixed = (tableKey | offset) & (~tableKey | ~offset);
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            methodCodes[methodIndex] = codec.fromValue(mixed);
                            // This carry loop adds 1 to methodIndex; for 3 it steps (3,1) to (2,2)
                            // to (0,4) to (4,0), ending at 4.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = methodIndex ^ carry;
                                carry = (methodIndex & carry) << 1;
                                methodIndex = partial;
                            }
                        }
                        Method titleMethod = titleClass.getMethod(new String(methodCodes, 0, methodIndex), titleParameterTypes);
                        Object titleResult;
                        try {
                            titleMethod.setAccessible(true);
                            titleResult = titleMethod.invoke(context, titleArgs);
                        } catch (InvocationTargetException invocationException) {
                            // Unwrapping the reflective wrapper lets the lookup's own exception
                            // reach dispatchStatic's rethrow instead of an
                            // InvocationTargetException.
                            throw invocationException.getCause();
                        }
                        String title = (String) titleResult;
                        int contentResId = ResourceIds6.string.credit_info_launching_mean_content;
                        int contentClassSeed = MaskSource.value();
                        // The content text comes from a second reflective call built the same way,
                        // with its names decoded by the StringCipher and MemberNameDecoder
                        // helpers.
                        Class<?> contentClass = Class.forName(StringCipher.decodeWithKey("",
                                (short) (~22864 & contentClassSeed | ~contentClassSeed & 0x5950)));
                        Class<?>[] contentParameterTypes = {int.class};
                        Object[] contentArgs = {contentResId};
                        int contentMethodSeed = MersenneRandom.nextInt();
                        Method contentMethod = contentClass.getMethod(MemberNameDecoder.decode("",
                                (short) ((contentMethodSeed | 0xfffff2a2) & (~contentMethodSeed | ~-3422))), contentParameterTypes);
                        Object contentResult;
                        try {
                            contentMethod.setAccessible(true);
                            contentResult = contentMethod.invoke(context, contentArgs);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        String content = (String) contentResult;
                        return new CreditInfoMean(title, content);
                    }
                }
                case 8: {
                    // Case 8 returns the no-item entry for a credit type. Any exception, such as a
                    // null store or a null noItem, is logged, and a CreditInfoNoItem is built from
                    // the no-item message resource and an empty second argument.
                    final Context context2 = (Context) params[0];
                    final CreditTypes.CREDIT_TYPE creditType = (CreditTypes.CREDIT_TYPE) params[1];
                    try {
                        return getInstance(context2).noItem.getNoItemByType(context2, creditType);
                    } catch (Exception exception) {
                        // decode the log tag
                        int tagSeed = SeedProvider.getSeed();
                        // The bitwise form reduces to tagSeed XOR 0xffffd2df, truncated to short.
                        short tagKey = (short) ((tagSeed | 0xffffd2df) & (~tagSeed | ~-11553));
                        int[] codes = new int["".length()];
                        EncodedStringReader reader = new EncodedStringReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // (k & k) + (k | k) + k is 3 * k; for tagKey 5 this gives 5 + 5 + 5 =
                            // 15, and the loop below then adds index.
                            int sum = (tagKey & tagKey) + (tagKey | tagKey) + tagKey;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & value) + (sum | value) equals sum + value, so each code point
                            // is value + 3 * tagKey + index.
                            codes[index] = codec.fromValue((sum & value) + (sum | value));
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.logError(new String(codes, 0, index),
                                exception.getMessage(), exception);
                        int messageResId = ResourceIds6.string.credit_info_no_item_message;
                        int classSeed = HashSeed.value();
                        int classSeed2 = HashSeed.value();
                        // The message class name is decoded by ClassNameDecoder with two keys,
                        // each a seed XORed with a fixed mask.
                        Class<?> messageClass = Class.forName(ClassNameDecoder.decode("",
                                (short) ((classSeed | 0x251a) & (~classSeed | ~9498)),
                                (short) ((classSeed2 | 0x506f) & (~classSeed2 | ~20591))));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] args = {messageResId};
                        short methodKey = (short) (SeedProvider.getSeed() ^ 0xfffff1d1);
                        int methodSeed = SeedProvider.getSeed();
                        Method method = messageClass.getMethod(MethodNameDecoder.decode("", methodKey,
                                (short) ((methodSeed | 0xffffc066) & (~methodSeed | ~-16282))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context2, args);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        final String string = (String) result;
                        return new CreditInfoNoItem(string, "");
                    }
                }
                case 11: {
                    // Case 11 copies one value from the map, read under a decoded map key, into
                    // the default SharedPreferences under a decoded preference key.
                    final Context context3 = (Context) params[0];
                    final Map<String, String> map = (Map<String, String>) params[1];
                    // A null map, or a missing or empty entry, leaves preferences untouched and
                    // the branch still returns null.
                    if (map != null) {
                        final String s2 = map.get(MapKeyDecoder.decode("", (short) (SaltSource.value() ^ 0xec4)));
                        if (!TextUtils.isEmpty((CharSequence) s2)) {
                            final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context3).edit();
                            int keySeed = HashSeed.value();
                            edit.putString(PrefKeyDecoder.decode("", (short) ((keySeed | 0xfc7) & (~keySeed | ~4039)),
                                    (short) (HashSeed.value() ^ 0x3a89)), s2).apply();
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(throwable);
        }
    }

    /**
     * Works like getCreditGuides, but over the four detail types: it returns the matching list
     * from useGuide, or an empty list for other types and on any exception.
     */
    public static List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> getDetailGuides(Context context,
                                                                                           CreditTypes.DETAIL_TYPE detailType) {
        try {
            final CreditInfoUseGuide guide = getInstance(context).useGuide;
            switch (detailType) {
                case NORMAL_INFO_CHANGE:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> normalChangeGuides = guide.mNormalInfoChangeGuideList;
                    return normalChangeGuides;
                case OVERDUE_INFO_CHANGE:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> overdueChangeGuides = guide.mOverdueInfoChangeGuideList;
                    return overdueChangeGuides;
                case CREDIT_INFO_INQUIRY_RECENT:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> recentInquiryGuides = guide.mCreditInfoInquiryRecentGuideList;
                    return recentInquiryGuides;
                case CREDIT_INFO_INQUIRY_ALL:
                    final List<com.milevo.payapp.model.creditinfo.CreditInfoGuide> allInquiryGuides = guide.mCreditInfoInquiryAllGuideList;
                    return allInquiryGuides;
                default:
                    return new ArrayList<com.milevo.payapp.model.creditinfo.CreditInfoGuide>();
            }
        } catch (Exception exception) {
            // decode the log tag
            int seed = MaskSource.value();
            // key is seed XOR 0x7401 and step is seed2 XOR 0x1f, both truncated to short.
            short key = (short) (~29697 & seed | ~seed & 0x7401);
            int seed2 = MaskSource.value();
            short step = (short) (~31 & seed2 | ~seed2 & 0x1f);
            int[] codes = new int["".length()];
            EncodedStringReader reader = new EncodedStringReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = XorTable.values[index % XorTable.values.length];
                // sum becomes 2 * key + index * step through the carry loop, is XORed with the
                // table entry, and then value is added.
                int sum = key + key;
                int carry = index * step;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = (tableKey | sum) & (~tableKey | ~sum);
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codes[index] = codec.fromValue(mixed);
                index = (index & 1) + (index | 1);
            }
            ErrorLogger.logError(new String(codes, 0, index),
                    exception.getMessage(), exception);
            return new ArrayList<com.milevo.payapp.model.creditinfo.CreditInfoGuide>();
        }
    }

    /**
     * Forwards to dispatchStatic; case 11 is the only branch that reads a Map parameter.
     */
    public static void saveSettings(Context context, Map<String, String> map) {
        dispatchStatic(836981, context, map);
    }

    /**
     * Sets one field from params[0]: remainder 1 sets mean, 2 sets noItem and 3 sets useGuide, and
     * any other remainder does nothing. An argument of the wrong type for the chosen field throws
     * ClassCastException.
     */
    private Object dispatchSet(int serialNumber, Object... params) {
        switch (serialNumber % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                mean = (CreditInfoMean) params[0];
                return null;
            case 2:
                noItem = (CreditInfoNoItemCollection) params[0];
                return null;
            case 3:
                useGuide = (CreditInfoUseGuide) params[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Case 6 is the only branch of dispatchStatic that returns a CreditInfoStore. It can also
     * return null, so the callers above guard their field reads inside try blocks.
     */
    public static CreditInfoStore getInstance(Context context) {
        return (CreditInfoStore) dispatchStatic(703546, context);
    }

    /**
     * The result is either the stored mean, which may be null, or the resource-based fallback
     * built by case 7.
     */
    public static com.milevo.payapp.model.creditinfo.CreditInfoMean getMean(Context context) {
        return (com.milevo.payapp.model.creditinfo.CreditInfoMean) dispatchStatic(206217, context);
    }

    static {
        // TAG is decoded by subtracting key + index from each code point, with index stepping by
        // one through the (a & 1) + (a | 1) form.
        short key = (short) (SeedProvider.getSeed() ^ (0x1ce238e1 | 0xe31dc49e) & (~484587745 | ~-484588386));
        int[] codes = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
        int seed = MersenneRandom.nextInt();
        // mask simplifies to seed XOR 0xa79306d8, and the key for PREF_NAME is seed2 XOR mask.
        int mask = (seed | 0xa79306d8) & (~seed | ~-1483536680);
        int seed2 = MersenneRandom.nextInt();
        PREF_NAME =
                ConstantDecoder.decode("", (short) ((seed2 | mask) & (~seed2 | ~mask)));
    }

    /**
     * Each setter passes a serial number to dispatchSet, and only the reduced remainder decides
     * which field is written.
     */
    public void setUseGuide(CreditInfoUseGuide creditInfoUseGuide) {
        dispatchSet(315383, creditInfoUseGuide);
    }

    public void setNoItem(CreditInfoNoItemCollection creditInfoNoItemCollection) {
        dispatchSet(885492, creditInfoNoItemCollection);
    }

    public void setMean(CreditInfoMean creditInfoMean) {
        dispatchSet(363901, creditInfoMean);
    }

    /**
     * Gives outside callers the same numbered access to dispatchSet as the typed setters.
     */
    public Object dispatch(int serialNumber, Object... params) {
        return dispatchSet(serialNumber, params);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked ones included, is
     * thrown unchanged. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
