/*
 * Routes a store link to a store screen. intercept hands the activity, the link and its extras to
 * a private switch. Its handled case decodes a report tag and a message prefix, reads a store
 * type, a store id and two filter values from the query parameters, and picks an intent. With type
 * or id empty it opens the offline tab, carrying filter lists when either filter is set. Otherwise
 * it matches the type against decoded franchise and merchant names, falling back to the offline
 * tab with an error report. An exception is reported with its cause and also ends on the offline
 * tab.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.StoreMainActivity;
import com.milevo.payapp.menu.store.v2.StoreTabType;
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity;
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity;

import java.util.List;

public class StoreDeepLinkHandler implements ActivityInterceptor {

    public static final String DECODED_TEXT;

    static {
        int baseMask = 0x56fb1b8a ^ 0xa904bbe0;
        int shiftMask = 0x69308396 ^ 0x96cf2014;
        int baseSeed = NumericCipher.nextInt();
        // (s|m)&(~s|~m) is s^m, cut to 16 bits; shift is built the same way.
        short base = (short) ((baseSeed | baseMask) & (~baseSeed | ~baseMask));
        int shiftSeed = NumericCipher.nextInt();
        short shift = (short) ((shiftSeed | shiftMask) & (~shiftSeed | ~shiftMask));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            int measured = strategy.measure(codePoint);
            // adds base and index by carry propagation
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a&b)+(a|b) equals a+b, so total = base + index + measured.
            int total = (sum & measured) + (sum | measured);
            // Adds shift as well. For example, base 10, index 1, measured 65 and shift 2 give 78.
            codePoints[index] = strategy.transform((total & shift) + (total | shift));
            index++;
        }
        DECODED_TEXT = new String(codePoints, 0, index);
    }

    @Override
    public boolean intercept(final Activity activity, final String url, final Bundle extras) {
        // Passes a fixed key into the switch; the handled case returns true whether the screen
        // start succeeds or is caught.
        return (Boolean) handleDeepLink(1017675, activity, url, extras);
    }

    /**
     * Dispatches by numeric call-site key.
     */
    @Override
    public Object dispatch(int switchKey, Object... args) {
        return handleDeepLink(switchKey, args);
    }

    /**
     * Resolves the deep link into a store screen intent and starts it.
     */
    private Object handleDeepLink(int switchKey, Object... args) {
        // The remainder against a divisor mixed with NumericCipher.nextInt() picks the case. Only
        // case 10885 acts; other remainders return null.
        switch (switchKey % (0x586c8949 ^ NumericCipher.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];
                short tagKey = (short) (KeyTable.getIntValue() ^ 0x4116);
                int[] tagCodePoints = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short tableKey = ShortTable.values[tagIndex % ShortTable.values.length];
                    // offset = tagKey + tagIndex, which is XORed with the cycling ShortTable entry
                    // and then subtracted from the measured value.
                    int offset = (tagKey & tagIndex) + (tagKey | tagIndex);
                    tagCodePoints[tagIndex] = strategy.transform(measured - (~offset & tableKey | ~tableKey & offset));
                    tagIndex++;
                }
                String reportTag = new String(tagCodePoints, 0, tagIndex);
                // reportTag and reportPrefix are built before the try, so both the unmatched-type
                // report and the catch path can use them.
                String reportPrefix = StringDecoder2.decodeWithKeyB(
                    "",
                    (short) (SeedProviderT.nextValue() ^ 0xffffe450),
                    (short) (SeedProviderT.nextValue() ^ 0xffffcd9e)
                );
                try {
                    // Everything from parsing to starting the activity is inside the try, so a
                    // failure in any of those steps lands in the catch.
                    Uri uri = Uri.parse(url);
                    int typeSeed = NumericCipher.nextInt();
                    // The query parameter names are themselves decoded at run time. Here the key
                    // is ~(typeSeed ^ 0x13af), because a&b | ~a&~b equals ~(a^b).
                    String typeKey = CertificateUtil.decodeStringB(
                        "",
                        (short) (~-5040 & typeSeed | ~typeSeed & ~0x13af)
                    );
                    String storeType = uri.getQueryParameter(typeKey);
                    short idKeySeed = (short) (SecureSeed.randomInt() ^ 0x1220);
                    int[] idCodePoints = new int["".length()];
                    StringCursor idCursor = new StringCursor("");
                    int idIndex = 0;
                    while (idCursor.hasNext()) {
                        int codePoint = idCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // (k&k)+(k|k) is 2k, and the loop adds k again; for example, k=4 gives 8
                        // and then 12.
                        int tripled = (idKeySeed & idKeySeed) + (idKeySeed | idKeySeed);
                        int carry = idKeySeed;
                        while (carry != 0) {
                            int partial = tripled ^ carry;
                            carry = (tripled & carry) << 1;
                            tripled = partial;
                        }
                        // Subtracts 3k + idIndex from each measured value.
                        idCodePoints[idIndex] = strategy.transform(measured - ((tripled & idIndex) + (tripled | idIndex)));
                        // Adds one to idIndex, as (i&1)+(i|1) equals i+1.
                        idIndex = (idIndex & 1) + (idIndex | 1);
                    }
                    String idKey = new String(idCodePoints, 0, idIndex);
                    String storeId = uri.getQueryParameter(idKey);
                    String primaryFilterKey = PayloadCodec.decodeString(
                        "",
                        (short) (RegisterBank.computeIntHash() ^ 0x1efa)
                    );
                    String primaryFilter = uri.getQueryParameter(primaryFilterKey);
                    String secondaryFilterKey = ApkCertLoader.decodeStringWithKey(
                        "",
                        (short) (PcgRandom.nextLong() ^ 0xffffc7da),
                        (short) (PcgRandom.nextLong() ^ 0xffffb301)
                    );
                    Intent intent;
                    String secondaryFilter = uri.getQueryParameter(secondaryFilterKey);
                    // TextUtils.isEmpty is true for both null and "", so a missing type or id
                    // parameter also takes this branch.
                    if (TextUtils.isEmpty(storeType) || TextUtils.isEmpty(storeId)) {
                        // With both filters empty, the plain offline tab opens. If either is set,
                        // both are turned into lists and passed, even when one of them is empty.
                        if (TextUtils.isEmpty(primaryFilter) && TextUtils.isEmpty(secondaryFilter)) {
                            intent = StoreMainActivity.newIntentForTab(activity, StoreTabType.OFFLINE);
                        } else {
                            List<String> primaryFilters = StringUtils2.toList(primaryFilter);
                            List<String> secondaryFilters = StringUtils2.toList(secondaryFilter);
                            intent = StoreMainActivity.newIntentWithFilters(activity, StoreTabType.OFFLINE, primaryFilters, secondaryFilters);
                        }
                    } else {
                        int baseHash = KeyTable.getIntValue();
                        // base = baseHash ^ 0x2fc9 and shift = shiftHash ^ 0x3367, each cut to 16
                        // bits.
                        short base = (short) (~12233 & baseHash | ~baseHash & 0x2fc9);
                        int shiftHash = KeyTable.getIntValue();
                        short shift = (short) (~13159 & shiftHash | ~shiftHash & 0x3367);
                        int[] franchiseCodePoints = new int["".length()];
                        StringCursor franchiseCursor = new StringCursor("");
                        int franchiseIndex = 0;
                        while (franchiseCursor.hasNext()) {
                            int codePoint = franchiseCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Each code point becomes measured - (base + index) - shift.
                            franchiseCodePoints[franchiseIndex] = strategy.transform(strategy.measure(codePoint) - (base + franchiseIndex) - shift);
                            franchiseIndex = (franchiseIndex & 1) + (franchiseIndex | 1);
                        }
                        String franchiseType = new String(franchiseCodePoints, 0, franchiseIndex);
                        // A match with the first franchise name goes straight to the franchise
                        // screen. Otherwise a second franchise name is tried, then a merchant
                        // name.
                        if (!franchiseType.equals(storeType)) {
                            int alternateSeed = SeedProviderT.nextValue();
                            String alternateFranchiseType = ByteUtils4.decodeTextAlt(
                                "",
                                (short) (~-1588 & alternateSeed | ~alternateSeed & ~0x633)
                            );
                            if (alternateFranchiseType.equals(storeType)) {
                                intent = FranchiseDetailActivity.createIntent(activity, storeType, storeId);
                            } else {
                                int merchantHash = KeyTable.getIntValue();
                                // merchantKey = merchantHash ^ 0xfd3, cut to 16 bits.
                                short merchantKey = (short) (~4051 & merchantHash | ~merchantHash & 0xfd3);
                                int[] merchantCodePoints = new int["".length()];
                                StringCursor merchantCursor = new StringCursor("");
                                int merchantIndex = 0;
                                while (merchantCursor.hasNext()) {
                                    int codePoint = merchantCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    short tableKey = ShortTable.values[merchantIndex % ShortTable.values.length];
                                    int doubled = (merchantKey & merchantKey) + (merchantKey | merchantKey);
                                    // offset = 2*merchantKey + merchantIndex. For example, key 3
                                    // and index 1 give 7, then table entry 1 gives mixed 6, and
                                    // the loop adds measured 65 for 71.
                                    int offset = (doubled & merchantIndex) + (doubled | merchantIndex);
                                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                                    // adds the measured value by carry propagation
                                    while (measured != 0) {
                                        int partial = mixed ^ measured;
                                        measured = (mixed & measured) << 1;
                                        mixed = partial;
                                    }
                                    merchantCodePoints[merchantIndex] = strategy.transform(mixed);
                                    merchantIndex = (merchantIndex & 1) + (merchantIndex | 1);
                                }
                                String merchantType = new String(merchantCodePoints, 0, merchantIndex);
                                if (merchantType.equals(storeType)) {
                                    intent = MerchantDetailActivity.createIntent(activity, storeType, storeId);
                                } else {
                                    // An unmatched type still opens the offline tab, and the full
                                    // url, prefixed, is reported under STORE_V2.
                                    intent = StoreMainActivity.newIntentForTab(activity, StoreTabType.OFFLINE);
                                    ErrorLogger.reportSimple(reportTag, NeloThrowableEnum.STORE_V2, reportPrefix + url);
                                }
                            }
                        } else {
                            intent = FranchiseDetailActivity.createIntent(activity, storeType, storeId);
                        }
                    }
                    // Every branch assigns intent, so one start call serves them all, and the
                    // transition is applied right after it.
                    activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(activity);
                } catch (Exception e) {
                    int failureSeed = SeedGenerator.getCachedInt();
                    // The key is failureSeed ^ 0x6f4, written as (s|c)&(~s|~c).
                    String failurePrefix = ApkCertLoader.decodeString(
                        "",
                        (short) ((failureSeed | 0x6f4) & (~failureSeed | ~1780))
                    );
                    ErrorLogger.reportWithCause(reportTag, NeloThrowableEnum.STORE_V2, failurePrefix + url, e);
                    // The catch path starts the offline tab without applying the activity
                    // transition.
                    activity.startActivity(StoreMainActivity.newIntentForTab(activity, StoreTabType.OFFLINE));
                }
                // Reached after both the normal and the caught path.
                return true;
            }
            default: {
                return null;
            }
        }
    }
}
