/*
 * Coupon and payment-gateway logic for online bills, all routed through one static dispatcher
 * whose branch is the remainder of a call code. One branch picks the first gateway that
 * isAvailable accepts and POSTs its merchant id and the integer part of the bill amount to the
 * online-bill coupon endpoint, leaving the reply to ResponseHandler10. Another branch walks a
 * UsableAvailableList, usable coupons before available ones, and passes the first coupon that
 * isCouponUsable accepts to useCoupon. The gateway and coupon checks compare pgCode and couponType
 * with strings built at run time from seed values.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.milevo.payapp.menu.payment.online.coupon.OnlineCouponCheckActivity;
import com.milevo.payapp.network.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Every member is static; apart from EMPTY, set once when the class loads, the class holds no
 * state.
 */
public class CouponHelper {
    public static final String EMPTY;

    static {
        // (~a & b) | (~b & a) is a XOR b, so the key passed below is i2 XOR the MersenneRandom
        // value, narrowed to a short.
        int i2 = (0x57bf714d ^ 0x6ff5db0) ^ 0xaebfa205;
        int nextInt = MersenneRandom.nextInt();
        EMPTY = PayloadCodec.decodeShifted("", (short) ((~i2 & nextInt) | (~nextInt & i2)));
    }

    /**
     * Each public method packs its arguments into the dispatcher with a fixed code, in the order
     * the branches cast them, so callers of dispatchCoupon must keep that order.
     */
    public static void showCouponList(Activity activity, ArsCallInfo nss, UsableAvailableList puy, PaymentGatewayInfo2 ss) {
        dispatchCoupon(1091702, activity, nss, puy, ss);
    }

    public static void useCoupon(Activity activity, String str, CouponInfo6 tuy, PaymentGatewayInfo2 ss) {
        dispatchCoupon(715678, activity, str, tuy, ss);
    }

    public static boolean isCouponUsable(CouponInfo6 tuy, PaymentGatewayInfo2 ss) {
        return (Boolean) dispatchCoupon(303255, tuy, ss);
    }

    public static boolean isAvailable(PaymentGatewayInfo2 ss) {
        return (Boolean) dispatchCoupon(84916, ss);
    }

    public static void applyCoupons(Activity activity, ArsCallInfo nss, UsableAvailableList puy, PaymentGatewayInfo2 ss) {
        dispatchCoupon(752067, activity, nss, puy, ss);
    }

    public static void requestOnlineBill(Activity activity, ArsCallInfo nss) {
        dispatchCoupon(764194, activity, nss);
    }

    /**
     * Same remainder rule as the wrappers use; a remainder with no case returns null.
     */
    public static Object dispatchCoupon(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                applyCoupons((Activity) objArr[0], (ArsCallInfo) objArr[1], (UsableAvailableList) objArr[2], (PaymentGatewayInfo2) objArr[3]);
                return null;
            // This branch needs an Activity and an ArsCallInfo; a null call info ends it and sends
            // no request.
            case 4: {
                Activity activity2 = (Activity) objArr[0];
                ArsCallInfo nss2 = (ArsCallInfo) objArr[1];
                if (nss2 == null) {
                    return null;
                }
                // The amount is parsed with 0.0 given as the fallback and truncated to an int
                // below, so 1500.9 becomes 1500.
                double d = StringUtils2.toDouble(nss2.getAmount(), 0.0d);
                ArrayList<PaymentGatewayInfo2> arrayList3 = nss2.gatewayList;
                // A null or empty gateway list means nothing is sent.
                if (arrayList3 != null && arrayList3.size() > 0) {
                    int i2 = (int) d;
                    Iterator<PaymentGatewayInfo2> it3 = arrayList3.iterator();
                    PaymentGatewayInfo2 ss;
                    // Linear search for the first gateway that isAvailable accepts; if none does,
                    // ss stays null and no request is made.
                    while (true) {
                        if (!it3.hasNext()) {
                            ss = null;
                            break;
                        }
                        ss = it3.next();
                        if (isAvailable(ss)) {
                            break;
                        }
                    }
                    if (ss != null) {
                        RequestParams3 qe = new RequestParams3();
                        String str = ss.merchantId;
                        // The handler keeps the activity, the call info and the chosen gateway for
                        // when the reply arrives.
                        ResponseHandler10 md = new ResponseHandler10(activity2, nss2, ss);
                        Map<String, String> hashMap = new HashMap<>();
                        // The merchant id goes in under a key built character by character; a null
                        // id is left out of the map.
                        if (str != null) {
                            int value = SeedProviderT.getValue();
                            short s = (short) ((~-32330 & value) | (~value & ~0x7e49));
                            int[] iArr = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int i3 = 0;
                            while (stringCursor.hasNext()) {
                                int nextChar = stringCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                int measured = strategy.measure(nextChar);
                                // (s & s) + (s | s) equals s + s, so with s = 5 the offset is 10.
                                int i4 = (s & s) + (s | s);
                                // (a & b) + (a | b) equals a + b, so each code is lowered by 2s
                                // plus its index, e.g. 10 + 3 = 13 at index 3.
                                iArr[i3] = strategy.transform(measured - ((i4 & i3) + (i4 | i3)));
                                int i5 = 1;
                                // Carry loop that adds 1 to i3: with i3 = 3, 3^1 = 2 with carry 2,
                                // then 2^2 = 0 with carry 4, then 0^4 = 4 with carry 0, giving 4.
                                while (i5 != 0) {
                                    int i6 = i3 ^ i5;
                                    i5 = (i3 & i5) << 1;
                                    i3 = i6;
                                }
                            }
                            hashMap.put(new String(iArr, 0, i3), str);
                        }
                        // A negative integer amount is left out of the form; zero is still sent.
                        if (i2 >= 0) {
                            int seedInt = PcgRandom.seedInt();
                            short s = (short) ((~-28099 & seedInt) | (~seedInt & ~0x6dc2));
                            int[] iArr = new int["".length()];
                            StringCursor stringCursor = new StringCursor("");
                            int i3 = 0;
                            while (stringCursor.hasNext()) {
                                int nextChar = stringCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                // Each code is shifted up by the seed plus its index.
                                iArr[i3] = strategy.transform(s + i3 + strategy.measure(nextChar));
                                // (i3 & 1) + (i3 | 1) equals i3 + 1.
                                i3 = (i3 & 1) + (i3 | 1);
                            }
                            hashMap.put(new String(iArr, 0, i3), Integer.toString(i2));
                        }
                        // The form goes out as a POST to the online-bill availability URL, and
                        // ResponseHandler10 receives the outcome.
                        qe.sendRequest(activity2, RequestMethod.POST, ApiUrls.PAYCO_COUPON_URL.ONLINE_BILL_AVAILABLE.getURL(), hashMap, "", md);
                        return null;
                    }
                }
                return null;
            }
            // This branch checks a coupon's couponType and a gateway's pgCode against three pairs
            // of run-time strings and gives true only when some pair matches both; both arguments
            // are read at once, so neither may be null.
            case 5: {
                CouponInfo6 tuy3 = (CouponInfo6) objArr[0];
                PaymentGatewayInfo2 ss3 = (PaymentGatewayInfo2) objArr[1];
                String str2 = tuy3.couponType;
                String str3 = ss3.pgCode;
                // In the first pair, a type mismatch or a pgCode mismatch falls through to the
                // next pair instead of returning false.
                if (ByteUtils2.decodeWithShift("", (short) (RegisterBank.computeIntHash() ^ 0x2275)).equals(str2)) {
                    int computeIntHash = RegisterBank.computeIntHash();
                    // (~27200 & h) | (~h & 0x6a40) is h XOR 0x6a40, and 0x6a40 equals 27200.
                    short s1 = (short) ((~27200 & computeIntHash) | (~computeIntHash & 0x6a40));
                    int computeIntHash2 = RegisterBank.computeIntHash();
                    // (h | 0x354c) & (~h | ~13644) is h XOR 0x354c, since 13644 equals 0x354c.
                    short s2 = (short) ((computeIntHash2 | 0x354c) & (~computeIntHash2 | ~13644));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // This carry loop computes s1 + i3; the next one adds s2, so each code
                        // becomes code minus (s1 + index) plus s2.
                        int sum = s1;
                        int carry = i3;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shifted = measured - sum;
                        int carry2 = s2;
                        while (carry2 != 0) {
                            int next = shifted ^ carry2;
                            carry2 = (shifted & carry2) << 1;
                            shifted = next;
                        }
                        iArr[i3] = strategy.transform(shifted);
                        i3++;
                    }
                    if (new String(iArr, 0, i3).equals(str3)) {
                        return true;
                    }
                }
                // Second pair: it also falls through when either field differs.
                int intValue = KeyTable.getIntValue();
                // (x | 0x3f77) & (~x | ~16247) is x XOR 0x3f77, as 16247 equals 0x3f77.
                short s3 = (short) ((intValue | 0x3f77) & (~intValue | ~16247));
                short s4 = (short) (KeyTable.getIntValue() ^ 0x66df);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i4 = 0;
                while (stringCursor2.hasNext()) {
                    int nextChar = stringCursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measured = strategy.measure(nextChar);
                    // The key is (index * s4) XOR s3, and the loop adds the code to it: index 2,
                    // s4 = 3 and s3 = 1 give 6 ^ 1 = 7, plus the code.
                    int key = i4 * s4 ^ s3;
                    while (measured != 0) {
                        int next = key ^ measured;
                        measured = (key & measured) << 1;
                        key = next;
                    }
                    iArr2[i4] = strategy.transform(key);
                    i4++;
                }
                // Both couponType and pgCode must match for this pair to return true.
                if (new String(iArr2, 0, i4).equals(str2)
                        && AppUtils2.decodeWithKey("", (short) (KeyTable.getIntValue() ^ 0x7c62), (short) (KeyTable.getIntValue() ^ 0x5079)).equals(str3)) {
                    return true;
                }
                // Third pair: unlike the first two, a couponType mismatch here returns false at
                // once.
                short s5 = (short) (SeedProviderT.getValue() ^ 0xffff959b);
                short s6 = (short) (SeedProviderT.getValue() ^ 0xffffbfdd);
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i5 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar = stringCursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    int measured = strategy.measure(nextChar);
                    short tableKey = ShiftTable.keys[i5 % ShiftTable.keys.length];
                    // This carry loop doubles s5, so 7 becomes 14.
                    int doubled = s5;
                    int carry = s5;
                    while (carry != 0) {
                        int next = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = next;
                    }
                    int step = i5 * s6;
                    // (a & b) + (a | b) is a + b, so the offset is 2*s5 + index*s6.
                    int offset = (doubled & step) + (doubled | step);
                    // (k | o) & (~k | ~o) is k XOR o; the table entry repeats every
                    // ShiftTable.keys.length characters.
                    iArr3[i5] = strategy.transform(((tableKey | offset) & (~tableKey | ~offset)) + measured);
                    i5 = (i5 & 1) + (i5 | 1);
                }
                if (!new String(iArr3, 0, i5).equals(str2)) {
                    return false;
                }
                short s7 = (short) (RegisterBank.computeIntHash() ^ 0x3131);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i6 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar = stringCursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // Each code is lowered by s7 XOR its index.
                    iArr4[i6] = strategy.transform(strategy.measure(nextChar) - (s7 ^ i6));
                    i6++;
                }
                // Once the third coupon type has matched, the answer is simply whether pgCode
                // equals this last string.
                return new String(iArr4, 0, i6).equals(str3);
            }
            // This branch requires a non-empty merchantId; then pgCode is compared with three
            // run-time strings, and any match gives true.
            case 6: {
                PaymentGatewayInfo2 ss4 = (PaymentGatewayInfo2) objArr[0];
                if (!TextUtils.isEmpty(ss4.merchantId)) {
                    String str4 = ss4.pgCode;
                    short randomInt = (short) (SecureSeed.randomInt() ^ 25570);
                    int randomInt2 = SecureSeed.randomInt();
                    if (ReflectionHelper.decodeString("", randomInt, (short) ((~26329 & randomInt2) | (~randomInt2 & 0x66d9))).equals(str4)) {
                        return true;
                    }
                    int cachedInt = SeedGenerator.getCachedInt();
                    if (PayloadParser.transformStringWithTable("", (short) ((cachedInt | 0x1c21) & (~cachedInt | ~7201))).equals(str4)) {
                        return true;
                    }
                    short seedShort = (short) (PcgRandom.seedInt() ^ 0xffffd617);
                    int seedInt = PcgRandom.seedInt();
                    if (StringDecoder2.decodeWithKeyB("", seedShort, (short) ((seedInt | 0xffffb289) & (~seedInt | ~-19831))).equals(str4)) {
                        return true;
                    }
                }
                return false;
            }
            // Coupons are tested against the same gateway, the usable list before the available
            // list, and at most one coupon reaches useCoupon.
            case 7: {
                Activity activity = (Activity) objArr[0];
                ArsCallInfo nss = (ArsCallInfo) objArr[1];
                UsableAvailableList puy = (UsableAvailableList) objArr[2];
                PaymentGatewayInfo2 ss2 = (PaymentGatewayInfo2) objArr[3];
                ArrayList<CouponInfo6> arrayList = puy.usableList;
                // A null or empty usable list goes straight on to the available list.
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator<CouponInfo6> it = arrayList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            CouponInfo6 tuy = it.next();
                            if (isCouponUsable(tuy, ss2)) {
                                int current = SeedCounter.current();
                                short s = (short) ((~-20090 & current) | (~current & ~0x4e79));
                                int[] iArr = new int["".length()];
                                StringCursor stringCursor = new StringCursor("");
                                int i3 = 0;
                                while (stringCursor.hasNext()) {
                                    int nextChar = stringCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                    iArr[i3] = strategy.transform(strategy.measure(nextChar) - (s + i3));
                                    int i4 = 1;
                                    while (i4 != 0) {
                                        int i5 = i3 ^ i4;
                                        i4 = (i3 & i4) << 1;
                                        i3 = i5;
                                    }
                                }
                                useCoupon(activity, new String(iArr, 0, i3), tuy, ss2);
                                // a usable coupon from the first list ends the search
                                return null;
                            }
                        } else {
                            break;
                        }
                    }
                }
                ArrayList<CouponInfo6> arrayList2 = puy.availableList;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    Iterator<CouponInfo6> it2 = arrayList2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            CouponInfo6 tuy2 = it2.next();
                            if (isCouponUsable(tuy2, ss2)) {
                                int cachedInt = SeedGenerator.getCachedInt();
                                useCoupon(activity, PayloadParser.decodeWithSeed("", (short) ((~5457 & cachedInt) | (~cachedInt & 0x1551))), tuy2, ss2);
                                // The break stops at the first qualifying available coupon, so
                                // later ones are never looked at.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return null;
            }
            // Launches OnlineCouponCheckActivity with the string, coupon and gateway; its result
            // returns to the activity's onActivityResult under request code 1336.
            case 8:
                Activity activity3 = (Activity) objArr[0];
                activity3.startActivityForResult(OnlineCouponCheckActivity.createIntent(activity3, (String) objArr[1], (CouponInfo6) objArr[2], (PaymentGatewayInfo2) objArr[3]), 1336);
                return null;
            default:
                return null;
        }
    }
}
