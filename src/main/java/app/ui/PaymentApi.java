/*
 * Builds and sends the app's payment-related server requests. Each public static method boxes its
 * arguments and passes them, with a fixed operation code, to dispatch. dispatch takes the
 * remainder of that code by a divisor computed from IntSource.nextInt(). The chosen case casts the
 * argument array back to the types it expects and builds either a JSONObject or a string map, with
 * keys and some values produced by decoder calls or character loops. It then hands the body to
 * ApiRequester with an ApiUrlV2 endpoint and a typed response handler, and the outcome reaches the
 * caller only through the listener or callback it supplied.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Has no fields, so calls share no state inside this class; each call builds its own request body
 * from scratch.
 */
public class PaymentApi {

    /**
     * Boolean.valueOf boxes the flag because dispatch takes Object varargs; the receiving case
     * unboxes it with a Boolean cast, so passing any other wrapper type would throw
     * ClassCastException there.
     */
    public static void updateAgreement(Context context, boolean agree, ResultListener listener) {
        dispatch(24273, context, Boolean.valueOf(agree), listener);
    }

    /**
     * The order Context, Long, String, listener must match the positional casts in the receiving
     * case; swapping two arguments fails at the cast rather than at compile time.
     */
    public static void sendPayment(Context context, long certSeq, String cvcNo, ResultListener listener) {
        dispatch(351784, context, Long.valueOf(certSeq), cvcNo, listener);
    }

    /**
     * Uses the same argument layout as updateAgreement (Context, Boolean, ResultListener), so only
     * the operation code separates the two requests.
     */
    public static void updateSetting(Context context, boolean suspend, ResultListener listener) {
        dispatch(315391, context, Boolean.valueOf(suspend), listener);
    }

    /**
     * The caller supplies no body data; every field of the request is produced inside dispatch.
     */
    public static void submitRefund(Context context, FailureCallback callback) {
        dispatch(739932, context, callback);
    }

    /**
     * The amount is boxed as Double and later stored in the JSON body as a number, so its value
     * rules are those of JSONObject.put for doubles.
     */
    public static void submitAmount(Context context, String cvcNo, double amount, AmountListener listener) {
        dispatch(1055322, context, cvcNo, Double.valueOf(amount), listener);
    }

    /**
     * The card fields are forwarded as given with no checks here; the long amount is later turned
     * into a decimal string parameter.
     */
    public static void submitCardRequest(Context context, String cardNo, String cardExpiry, String cardCvc, long amount, CardRequestListener listener) {
        dispatch(1018923, context, cardNo, cardExpiry, cardCvc, Long.valueOf(amount), listener);
    }

    /**
     * The order object is passed through unchanged and serialized with Gson inside dispatch.
     */
    public static void submitOrder(Context context, OrderRequest order, CardConfigListener listener) {
        dispatch(388170, context, order, listener);
    }

    /**
     * Only the callback is forwarded; the single query parameter is produced inside dispatch.
     */
    public static void fetchStatus(Context context, ProcessResultCallback callback) {
        dispatch(194089, context, callback);
    }

    /**
     * fetchTerms, fetchUserInfo and fetchNotice share the argument layout (Context, InfoListener),
     * so the operation code alone decides which endpoint is called.
     */
    public static void fetchTerms(Context context, InfoListener listener) {
        dispatch(1176618, context, listener);
    }

    /**
     * Same layout as fetchTerms; the request it leads to depends only on the operation code.
     */
    public static void fetchUserInfo(Context context, InfoListener listener) {
        dispatch(703547, context, listener);
    }

    /**
     * Same layout as fetchTerms; the request it leads to depends only on the operation code.
     */
    public static void fetchNotice(Context context, InfoListener listener) {
        dispatch(812715, context, listener);
    }

    /**
     * Forwards only the listener; both the parameter key and value are built inside dispatch.
     */
    public static void fetchToken(Context context, TokenListener listener) {
        dispatch(582244, context, listener);
    }

    /**
     * Passes certSeq, cvcNo and updPwd in that order; the receiving case nests them together under
     * one object before sending.
     */
    public static void submitRecord(Context context, long certSeq, String cvcNo, String updPwd, ReportListener listener) {
        dispatch(1091706, context, Long.valueOf(certSeq), cvcNo, updPwd, listener);
    }

    // The operation code is reduced by a runtime key to pick the request to build.
    public static Object dispatch(int op, Object... args) {
        // Java's % keeps the sign of the dividend, so the positive operation codes give a
        // remainder from zero up to one less than the divisor's magnitude; a zero divisor throws
        // ArithmeticException before any listener is called. Every branch returns null, so the
        // return value carries nothing.
        switch (op % (0x586c8949 ^ IntSource.nextInt())) {
            // Expects (Context, FailureCallback), the layout submitRefund passes, and builds a
            // two-entry JSON body for the REFUND endpoint.
            case 2:
                Context context = (Context) args[0];
                FailureCallback callback = (FailureCallback) args[1];
                JSONObject json = new JSONObject();
                // Each short argument is the low 16 bits of IntSource.nextInt() XOR a constant, so
                // the key depends on what that source returns at this moment.
                String key = StringDecoderJ.decodeWithKeyB("", (short) (IntSource.nextInt() ^ 0xffff8e14), (short) (IntSource.nextInt() ^ 0xffffce00));
                int mask1 = ValueSource.nextValue();
                // (m | C) & (~m | ~C) equals m XOR C; 0xffffcd1d and -13027 are the same int, so
                // the short is the low 16 bits of mask1 XOR that constant.
                String value = CertificateUtil.decodeStringB("", (short) ((mask1 | 0xffffcd1d) & (~mask1 | ~-13027)));
                // JSONObject.put throws JSONException for a null name, so a decoder that yields
                // null ends this case here: onFail runs and no request is sent.
                try {
                    json.put(key, value);
                } catch (Exception e2) {
                    callback.onFail();
                    return null;
                }
                // The cast keeps only the low 16 bits, so the offset used below lies in the short
                // range.
                short s = (short) (ValueSource.nextValue() ^ 0xffff93c6);
                StringCursor cursor1 = new StringCursor("");
                int idx = 0;
                int[] decoded1 = new int["".length()];
                // Each character the cursor yields is mapped through the ShiftStrategy chosen for
                // its code: measure gives a number, a position-dependent offset is subtracted, and
                // transform turns the result back into a code point.
                while (cursor1.hasNext()) {
                    int raw1 = cursor1.nextChar();
                    ShiftStrategy strategy1 = ShiftStrategy.forCode(raw1);
                    // The subtracted offset is 3*s plus the position; for s = 10 and idx = 2 it is
                    // 32.
                    int val1 = strategy1.transform(strategy1.measure(raw1) - (s + s + s + idx));
                    decoded1[idx] = val1;
                    int bit1 = 1;
                    // Adds 1 to idx by ripple carry, with XOR as the sum bits and shifted AND as
                    // the carry. For idx = 3 (binary 011): idx becomes 010 with carry 010, then
                    // 000 with carry 100, then 100 with carry 0, giving 4.
                    while (bit1 != 0) {
                        int temp = idx ^ bit1;
                        bit1 = (idx & bit1) << 1;
                        idx = temp;
                    }
                }
                // String(int[], int, int) reads idx code points, one per iteration, and throws
                // IllegalArgumentException if any decoded value is not a valid Unicode code point.
                String valueKey = new String(decoded1, 0, idx);
                // The value for the second entry comes from a separate decoder keyed by the cached
                // int, not from the loop above.
                String valuePayload = PayloadCodec.decodeString("", (short) (CachedIntSource.getCachedInt() ^ 0x499d));
                try {
                    json.put(valueKey, valuePayload);
                } catch (Exception e) {
                    callback.onFail();
                    return null;
                }
                // The same callback fills both listener slots of the handler; RefundResult.class
                // is passed as the result type for the reply.
                ApiRequester.requestJson(ApiUrlV2.REFUND, context, ApiUrlMethodType.POST, json, new RefundResponseHandler(RefundResult.class, callback, callback));
                return null;
            // Expects (Context, card number, expiry, CVC, Long amount, CardRequestListener), the
            // layout submitCardRequest passes, and sends a string map instead of a JSON body.
            case 3:
                Context context2 = (Context) args[0];
                String number = (String) args[1];
                String expiry = (String) args[2];
                String cvc = (String) args[3];
                long amount = ((Long) args[4]).longValue();
                CardRequestListener cardRequestListener = (CardRequestListener) args[5];
                // HashMap.put replaces an earlier value under an equal key, so if two decoded keys
                // come out equal the later parameter wins and fewer entries are sent.
                HashMap<String, String> params = new HashMap<>();
                short s2 = (short) (IntSource.nextInt() ^ 0xffffbefe);
                short s3 = (short) (IntSource.nextInt() ^ 0xffffb16d);
                StringCursor cursor2 = new StringCursor("");
                int idx2 = 0;
                int[] decoded2 = new int["".length()];
                while (cursor2.hasNext()) {
                    int raw2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(raw2);
                    // Multiplication binds tighter than XOR, so the offset is s2 XOR (idx2*s3);
                    // with s2 = 5, s3 = 3 and idx2 = 2 it is 5 XOR 6 = 3.
                    int val2 = strategy2.transform(strategy2.measure(raw2) - (s2 ^ (idx2 * s3)));
                    decoded2[idx2] = val2;
                    int bit2 = 1;
                    while (bit2 != 0) {
                        int temp = idx2 ^ bit2;
                        bit2 = (idx2 & bit2) << 1;
                        idx2 = temp;
                    }
                }
                params.put(new String(decoded2, 0, idx2), number);
                int mask6 = CachedIntSource.getCachedInt();
                // 0x222c and 8748 are the same value, so this reduces to the low 16 bits of mask6
                // XOR 0x222c.
                short s4 = (short) ((mask6 | 0x222c) & (~mask6 | ~8748));
                short s5 = (short) (CachedIntSource.getCachedInt() ^ 0x5ccf);
                StringCursor cursor3 = new StringCursor("");
                int idx3 = 0;
                int[] decoded3 = new int["".length()];
                while (cursor3.hasNext()) {
                    int raw3 = cursor3.nextChar();
                    ShiftStrategy strategy3 = ShiftStrategy.forCode(raw3);
                    // The code point is the measured value minus (s4 + idx3) minus s5, so each
                    // position shifts by one more than the last.
                    decoded3[idx3] = strategy3.transform(strategy3.measure(raw3) - (s4 + idx3) - s5);
                    // (x & 1) + (x | 1) equals x + 1, because (a & b) + (a | b) = a + b; for x = 2
                    // it is 0 + 3 = 3, for x = 3 it is 1 + 3 = 4.
                    idx3 = (idx3 & 1) + (idx3 | 1);
                }
                params.put(new String(decoded3, 0, idx3), expiry);
                int mask9 = ValueSource.nextValue();
                // ~-11337 is 11336, the same as 0x2c48, so with A = 0x2c48 this is (A & m) | (~A &
                // ~m), the bitwise complement of mask9 XOR A.
                short s6 = (short) (~-11337 & mask9 | ~mask9 & ~0x2c48);
                StringCursor cursor4 = new StringCursor("");
                int idx4 = 0;
                int[] decoded4 = new int["".length()];
                while (cursor4.hasNext()) {
                    int raw4 = cursor4.nextChar();
                    ShiftStrategy strategy4 = ShiftStrategy.forCode(raw4);
                    // (~i & s | ~s & i) is i XOR s6, and that is added to the measured value, not
                    // subtracted as in the loops above.
                    decoded4[idx4] = strategy4.transform((~idx4 & s6 | ~s6 & idx4) + strategy4.measure(raw4));
                    idx4 = (idx4 & 1) + (idx4 | 1);
                }
                // String.valueOf on the long gives plain decimal digits, so 15000 becomes "15000"
                // and -1 becomes "-1"; no formatting or scaling is applied.
                params.put(new String(decoded4, 0, idx4), String.valueOf(amount));
                short s7 = (short) (KeyTable.getIntValue() ^ 0x48d1);
                StringCursor cursor5 = new StringCursor("");
                int idx5 = 0;
                int[] decoded5 = new int["".length()];
                while (cursor5.hasNext()) {
                    int raw5 = cursor5.nextChar();
                    ShiftStrategy strategy5 = ShiftStrategy.forCode(raw5);
                    int measured5 = strategy5.measure(raw5);
                    // The position wraps with %, so with a table of 4 entries position 5 reads
                    // entry 1; an empty table would make % throw ArithmeticException.
                    short sv = ShortTable.values[idx5 % ShortTable.values.length];
                    int t2 = s7;
                    int t3 = s7;
                    // Adds s7 to itself by carry propagation, leaving 2*s7 in t2.
                    while (t3 != 0) {
                        int temp = t2 ^ t3;
                        t3 = (t2 & t3) << 1;
                        t2 = temp;
                    }
                    int r2 = t2;
                    int t5 = idx5;
                    // Adds the position, so r2 = 2*s7 + idx5; with s7 = 7 and idx5 = 3 it is 17.
                    while (t5 != 0) {
                        int temp = r2 ^ t5;
                        t5 = (r2 & t5) << 1;
                        r2 = temp;
                    }
                    // This is r2 XOR the table entry, written with AND and NOT.
                    int a1 = ~r2 & sv | ~sv & r2;
                    // (a | m) + (a & m) equals a + m, so the XORed offset is added to the measured
                    // value.
                    int val3 = strategy5.transform((a1 | measured5) + (a1 & measured5));
                    decoded5[idx5] = val3;
                    idx5++;
                }
                params.put(new String(decoded5, 0, idx5), cvc);
                int mask20 = RegisterBank.computeIntHash();
                short s8 = (short) ((mask20 | 0x1cea) & (~mask20 | ~7402));
                StringCursor cursor6 = new StringCursor("");
                int idx6 = 0;
                int[] decoded6 = new int["".length()];
                while (cursor6.hasNext()) {
                    int raw6 = cursor6.nextChar();
                    ShiftStrategy strategy6 = ShiftStrategy.forCode(raw6);
                    int measured6 = strategy6.measure(raw6);
                    // (s & s) + (s | s) is s + s, so t1 starts at 2*s8 and the loop below adds the
                    // position before the sum is subtracted.
                    int t1 = (s8 & s8) + (s8 | s8);
                    int t4 = idx6;
                    while (t4 != 0) {
                        int temp = t1 ^ t4;
                        t4 = (t1 & t4) << 1;
                        t1 = temp;
                    }
                    decoded6[idx6] = strategy6.transform(measured6 - t1);
                    idx6++;
                }
                String keyC = new String(decoded6, 0, idx6);
                int mask18 = SeedSource.seedInt();
                // 0xffff9250 and -28080 are the same int, so the short is the low 16 bits of
                // mask18 XOR that constant.
                short s9 = (short) ((mask18 | 0xffff9250) & (~mask18 | ~-28080));
                // This value and the next key-value pair come from decoders, not from the caller,
                // so the map ends up with up to six entries, four of them carrying the caller's
                // card number, expiry, amount and CVC.
                String cardNumber = Cardnumber.decodeText("", s9);
                params.put(keyC, cardNumber);
                String keyDC = StringDecoderL.decodeWithShift("", (short) (SeedStore.getSeedInt() ^ 0xffffeeea));
                String mod = StringDecoderN.decodeWithOffset("", (short) (SeedStore.getSeedInt() ^ 0xffff8835), (short) (SeedStore.getSeedInt() ^ 0xffffe71c));
                params.put(keyDC, mod);
                // POST with a string map goes through requestWithType; the same listener fills
                // both handler slots.
                ApiRequester.requestWithType(ApiUrlV2.CARD_REQUEST, context2, ApiUrlMethodType.POST, params, new CardRequestResponseHandler(CardRequestResult.class, cardRequestListener, cardRequestListener));
                return null;
            // Expects (Context, TokenListener), the layout fetchToken passes, and sends one GET
            // parameter whose key and value are both built here.
            case 4:
                Context context3 = (Context) args[0];
                TokenListener tokenListener = (TokenListener) args[1];
                HashMap<String, String> params2 = new HashMap<>();
                short s10 = (short) (SeedStore.getSeedInt() ^ 0xffff9099);
                int mask22 = SeedStore.getSeedInt();
                short s11 = (short) (~-27251 & mask22 | ~mask22 & ~0x6a72);
                StringCursor cursor7 = new StringCursor("");
                int idx7 = 0;
                int[] decoded7 = new int["".length()];
                while (cursor7.hasNext()) {
                    int raw7 = cursor7.nextChar();
                    ShiftStrategy strategy7 = ShiftStrategy.forCode(raw7);
                    int measured7 = strategy7.measure(raw7);
                    // val4 is position times s11, XORed with s10 and added; with s10 = 4, s11 = 2
                    // and idx7 = 3 the offset is 6 XOR 4 = 2.
                    int val4 = idx7 * s11;
                    decoded7[idx7] = strategy7.transform((~s10 & val4 | ~val4 & s10) + measured7);
                    int bit3 = 1;
                    while (bit3 != 0) {
                        int temp = idx7 ^ bit3;
                        bit3 = (idx7 & bit3) << 1;
                        idx7 = temp;
                    }
                }
                String keyTok = new String(decoded7, 0, idx7);
                short s12 = (short) (SeedStore.getSeedInt() ^ 0xffff8018);
                int mask25 = SeedStore.getSeedInt();
                short s13 = (short) (~-32674 & mask25 | ~mask25 & ~0x7fa1);
                StringCursor cursor8 = new StringCursor("");
                int idx8 = 0;
                int[] decoded8 = new int["".length()];
                while (cursor8.hasNext()) {
                    int raw8 = cursor8.nextChar();
                    ShiftStrategy strategy8 = ShiftStrategy.forCode(raw8);
                    int measured8 = strategy8.measure(raw8);
                    short sv2 = ShortTable.values[idx8 % ShortTable.values.length];
                    int an1 = idx8 * s13;
                    int t6 = s12;
                    // Adds s12 to idx8*s13 by carry propagation; the sum is XORed with the table
                    // entry and subtracted from the measured value.
                    while (t6 != 0) {
                        int temp = an1 ^ t6;
                        t6 = (an1 & t6) << 1;
                        an1 = temp;
                    }
                    decoded8[idx8] = strategy8.transform(measured8 - (sv2 ^ an1));
                    int bit4 = 1;
                    while (bit4 != 0) {
                        int temp = idx8 ^ bit4;
                        bit4 = (idx8 & bit4) << 1;
                        idx8 = temp;
                    }
                }
                String tokenVal = new String(decoded8, 0, idx8);
                params2.put(keyTok, tokenVal);
                // GET carries the single pair from params2; the reply is handled as a TokenResult.
                ApiRequester.requestWithType(ApiUrlV2.TOKEN, context3, ApiUrlMethodType.GET, params2, new TokenResponseHandler(TokenResult.class, tokenListener, tokenListener));
                return null;
            // Expects (Context, InfoListener) and targets the NOTICE endpoint with one GET
            // parameter built from two decoder calls.
            case 5:
                Context context4 = (Context) args[0];
                InfoListener noticeListener = (InfoListener) args[1];
                HashMap<String, String> params3 = new HashMap<>();
                int mask25Ext = RegisterBank.computeIntHash();
                // 0x2a56 and 10838 are the same value, so this is the low 16 bits of mask25Ext XOR
                // 0x2a56.
                short s14 = (short) ((mask25Ext | 0x2a56) & (~mask25Ext | ~10838));
                int skey = RegisterBank.computeIntHash();
                String keyNm = StringDecoderL.decodeWithKey("", s14, (short) (skey ^ 0x3af2));
                int mask42 = SeedSource.seedInt();
                // 0xffffd3a2 and -11358 are the same int, so the short is the low 16 bits of
                // mask42 XOR that constant.
                short s15 = (short) ((mask42 | 0xffffd3a2) & (~mask42 | ~-11358));
                String valNm = CertificateUtil.decodeStringA("", s15);
                params3.put(keyNm, valNm);
                // The response is parsed as InfoResult and reported to the notice listener through
                // both handler slots.
                ApiRequester.requestWithType(ApiUrlV2.NOTICE, context4, ApiUrlMethodType.GET, params3, new NoticeResponseHandler(InfoResult.class, noticeListener, noticeListener));
                return null;
            // Expects (Context, Long certSeq, String cvcNo, String updPwd, ReportListener), the
            // layout submitRecord passes, and posts JSON to RECORD.
            case 6:
                Context context5 = (Context) args[0];
                long certSeq = ((Long) args[1]).longValue();
                String cvcNo = (String) args[2];
                String updPwd = (String) args[3];
                ReportListener reportListener = (ReportListener) args[4];
                // Gson nests the three caller values under certData; the string is then reparsed
                // into a JSONObject so one more built key can sit beside certData at the top
                // level.
                CertInfo certInfo = new CertInfo();
                certInfo.certSeq = certSeq;
                certInfo.cvcNo = cvcNo;
                certInfo.updPwd = updPwd;
                CertRequest certRequest = new CertRequest();
                certRequest.certData = certInfo;
                String jsonStr = new Gson().toJson(certRequest);
                JSONObject json2;
                try {
                    json2 = new JSONObject(jsonStr);
                } catch (Exception e4) {
                    // A reparse failure reports -1 with three nulls and returns, so nothing is
                    // sent.
                    reportListener.onReportResult(-1, null, null, null);
                    return null;
                }
                int mask50 = SeedSource.seedInt();
                // ~-9210 is 9209, the same as 0x23f9, so this is the bitwise complement of mask50
                // XOR 0x23f9, cut to 16 bits.
                short s16 = (short) (~-9210 & mask50 | ~mask50 & ~0x23f9);
                int mask51 = SeedSource.seedInt();
                short s17 = (short) (~-22181 & mask51 | ~mask51 & ~0x56a4);
                StringCursor cursor9 = new StringCursor("");
                int idx9 = 0;
                int[] decoded9 = new int["".length()];
                while (cursor9.hasNext()) {
                    int raw9 = cursor9.nextChar();
                    ShiftStrategy strategy9 = ShiftStrategy.forCode(raw9);
                    int measured9 = strategy9.measure(raw9);
                    int addV2 = s16 + idx9;
                    // (a & m) + (a | m) equals a + m, so each code point is measured + s16 +
                    // position + s17.
                    decoded9[idx9] = strategy9.transform((addV2 & measured9) + (addV2 | measured9) + s17);
                    idx9++;
                }
                String keyCn = new String(decoded9, 0, idx9);
                int mask54 = SeedStore.getSeedInt();
                short s18 = (short) ((mask54 | 0xffff91d8) & (~mask54 | ~-28200));
                StringCursor cursor10 = new StringCursor("");
                int idx10 = 0;
                int[] decoded10 = new int["".length()];
                while (cursor10.hasNext()) {
                    int raw10 = cursor10.nextChar();
                    ShiftStrategy strategy10 = ShiftStrategy.forCode(raw10);
                    int measured10 = strategy10.measure(raw10);
                    short sv3 = ShortTable.values[idx10 % ShortTable.values.length];
                    // t7 becomes s18 plus the position; XORed with the table entry it gives the
                    // amount subtracted from the measured value.
                    int t7 = s18;
                    int t9 = idx10;
                    while (t9 != 0) {
                        int temp = t7 ^ t9;
                        t9 = (t7 & t9) << 1;
                        t7 = temp;
                    }
                    int a4 = ~t7 & sv3 | ~sv3 & t7;
                    int val5 = strategy10.transform(measured10 - a4);
                    decoded10[idx10] = val5;
                    idx10++;
                }
                String valCn = new String(decoded10, 0, idx10);
                try {
                    // Adding the key at top level leaves the Gson-built certData object untouched
                    // unless the built key equals "certData", in which case put replaces it.
                    json2.put(keyCn, valCn);
                } catch (Exception e3) {
                    reportListener.onReportResult(-1, null, null, null);
                    return null;
                }
                // Unlike the JSON cases that abort, a successful put here always leads to this
                // POST; replies arrive as InfoResult.
                ApiRequester.requestJson(ApiUrlV2.RECORD, context5, ApiUrlMethodType.POST, json2, new RecordResponseHandler(InfoResult.class, reportListener, reportListener));
                return null;
            // Expects (Context, InfoListener) and targets USER_INFO with one GET parameter.
            case 7:
                Context context6 = (Context) args[0];
                InfoListener userInfoListener = (InfoListener) args[1];
                HashMap<String, String> params4 = new HashMap<>();
                int mask29 = SeedSource.seedInt();
                short s19 = (short) (~-19815 & mask29 | ~mask29 & ~0x4d66);
                short s20 = (short) (SeedSource.seedInt() ^ 0xffffe8c0);
                StringCursor cursor11 = new StringCursor("");
                int idx11 = 0;
                int[] decoded11 = new int["".length()];
                while (cursor11.hasNext()) {
                    int raw11 = cursor11.nextChar();
                    ShiftStrategy strategy11 = ShiftStrategy.forCode(raw11);
                    int measured11 = strategy11.measure(raw11);
                    int addV3 = s19 + idx11;
                    // Each code point is measured + s19 + position - s20, since (a & m) + (a | m)
                    // equals a + m.
                    decoded11[idx11] = strategy11.transform((addV3 & measured11) + (addV3 | measured11) - s20);
                    idx11++;
                }
                String keyT = new String(decoded11, 0, idx11);
                int mask58 = RegisterBank.computeIntHash();
                // 16506 is 0x407a, so (~C & m | ~m & C) reduces to mask58 XOR 0x407a.
                short s21 = (short) (~16506 & mask58 | ~mask58 & 0x407a);
                String tok2 = CertificateUtil.decodeStringB("", s21);
                params4.put(keyT, tok2);
                // The user-info listener fills both handler slots, and the reply is typed as
                // InfoResult.
                ApiRequester.requestWithType(ApiUrlV2.USER_INFO, context6, ApiUrlMethodType.GET, params4, new UserInfoResponseHandler(InfoResult.class, userInfoListener, userInfoListener));
                return null;
            // Expects (Context, InfoListener) and targets TERMS with one GET parameter whose key
            // and value are both built by loops.
            case 8:
                Context context7 = (Context) args[0];
                InfoListener termsListener = (InfoListener) args[1];
                HashMap<String, String> params5 = new HashMap<>();
                int mask59 = CachedIntSource.getCachedInt();
                // 8816 is 0x2270, so this reduces to mask59 XOR 0x2270.
                short s22 = (short) (~8816 & mask59 | ~mask59 & 0x2270);
                StringCursor cursor12 = new StringCursor("");
                int idx12 = 0;
                int[] decoded12 = new int["".length()];
                while (cursor12.hasNext()) {
                    int raw12 = cursor12.nextChar();
                    ShiftStrategy strategy12 = ShiftStrategy.forCode(raw12);
                    int measured12 = strategy12.measure(raw12);
                    // t11 starts at 2*s22, the loop adds the position, and the next loop adds s22
                    // again, so the subtracted offset is 3*s22 + idx12; with s22 = 5 and idx12 = 1
                    // it is 16.
                    int t11 = (s22 & s22) + (s22 | s22);
                    int t12 = idx12;
                    while (t12 != 0) {
                        int temp = t11 ^ t12;
                        t12 = (t11 & t12) << 1;
                        t11 = temp;
                    }
                    int t13 = t11;
                    int t14 = s22;
                    while (t14 != 0) {
                        int temp = t13 ^ t14;
                        t14 = (t13 & t14) << 1;
                        t13 = temp;
                    }
                    decoded12[idx12] = strategy12.transform(measured12 - t13);
                    idx12++;
                }
                String keyEn = new String(decoded12, 0, idx12);
                int mask63 = KeyTable.getIntValue();
                short s23 = (short) (~10148 & mask63 | ~mask63 & 0x27a4);
                StringCursor cursor13 = new StringCursor("");
                int idx13 = 0;
                int[] decoded13 = new int["".length()];
                while (cursor13.hasNext()) {
                    int raw13 = cursor13.nextChar();
                    ShiftStrategy strategy13 = ShiftStrategy.forCode(raw13);
                    int measured13 = strategy13.measure(raw13);
                    // eh1 starts at 2*s23 and gains the position; (eh1 & m) + (eh1 | m) then adds
                    // it to the measured value.
                    int eh1 = (s23 & s23) + (s23 | s23);
                    int t16 = idx13;
                    while (t16 != 0) {
                        int temp = eh1 ^ t16;
                        t16 = (eh1 & t16) << 1;
                        eh1 = temp;
                    }
                    decoded13[idx13] = strategy13.transform((eh1 & measured13) + (eh1 | measured13));
                    // Advances the position by one using the (x & 1) + (x | 1) identity.
                    idx13 = (idx13 & 1) + (idx13 | 1);
                }
                String encVal = new String(decoded13, 0, idx13);
                params5.put(keyEn, encVal);
                // The reply for the terms request is typed as InfoResult, like the notice and
                // user-info requests.
                ApiRequester.requestWithType(ApiUrlV2.TERMS, context7, ApiUrlMethodType.GET, params5, new TermsResponseHandler(InfoResult.class, termsListener, termsListener));
                return null;
            // Expects (Context, ProcessResultCallback), the layout fetchStatus passes, and sends
            // one GET parameter to STATUS.
            case 9:
                Context context8 = (Context) args[0];
                ProcessResultCallback processResultCallback = (ProcessResultCallback) args[1];
                HashMap<String, String> params6 = new HashMap<>();
                int mask66 = IntSource.nextInt();
                int mask667 = IntSource.nextInt();
                // Two successive IntSource.nextInt() values feed the two key shorts, so the order
                // of these calls matters.
                String keyVer = ApkCertLoader.decodeStringWithKey("", (short) (~-7189 & mask66 | ~mask66 & ~0x1c14), (short) ((mask667 | 0xffff867b) & (~mask667 | ~-31109)));
                int mask71 = SecureSeed.randomInt();
                short s24 = (short) ((mask71 | 0x758c) & (~mask71 | ~30092));
                int mask72 = SecureSeed.randomInt();
                short s25 = (short) (~2004 & mask72 | ~mask72 & 0x7d4);
                StringCursor cursor14 = new StringCursor("");
                int idx14 = 0;
                int[] decoded14 = new int["".length()];
                while (cursor14.hasNext()) {
                    int raw14 = cursor14.nextChar();
                    ShiftStrategy strategy14 = ShiftStrategy.forCode(raw14);
                    // Each code point is measured - (s24 + position) - s25.
                    decoded14[idx14] = strategy14.transform(strategy14.measure(raw14) - (s24 + idx14) - s25);
                    int bit5 = 1;
                    while (bit5 != 0) {
                        int temp = idx14 ^ bit5;
                        bit5 = (idx14 & bit5) << 1;
                        idx14 = temp;
                    }
                }
                String verVal = new String(decoded14, 0, idx14);
                params6.put(keyVer, verVal);
                // The callback fills both handler slots and the reply is typed as ProcessResult.
                ApiRequester.requestWithType(ApiUrlV2.STATUS, context8, ApiUrlMethodType.GET, params6, new ProcessResponseHandler(ProcessResult.class, processResultCallback, processResultCallback));
                return null;
            // Expects (Context, OrderRequest, CardConfigListener), the layout submitOrder passes,
            // and posts JSON to ORDER.
            case 10:
                Context context9 = (Context) args[0];
                OrderRequest orderRequest = (OrderRequest) args[1];
                CardConfigListener cardConfigListener = (CardConfigListener) args[2];
                // Gson serializes the whole order; reparsing lets one built entry be added beside
                // the order's own fields, and put would overwrite a field whose name equals the
                // built key.
                String orderJson = new Gson().toJson(orderRequest);
                // Starts as an empty object, so a failed reparse sends an empty body rather than
                // null.
                JSONObject json3 = new JSONObject();
                // A failure is reported to the listener, but the request is still sent with the body built so far.
                orderBody:
                {
                    try {
                        json3 = new JSONObject(orderJson);
                    } catch (Exception ignored1) {
                        // -1 with two nulls marks a failure while building the body, before the
                        // server is contacted.
                        cardConfigListener.onCardConfigResult(-1, null, null);
                        break orderBody;
                    }
                    int mask73 = IntSource.nextInt();
                    short s26 = (short) (~-15423 & mask73 | ~mask73 & ~0x3c3e);
                    StringCursor cursor15 = new StringCursor("");
                    int idx15 = 0;
                    int[] decoded15 = new int["".length()];
                    while (cursor15.hasNext()) {
                        int raw15 = cursor15.nextChar();
                        ShiftStrategy strategy15 = ShiftStrategy.forCode(raw15);
                        int measured15 = strategy15.measure(raw15);
                        // (s | i) & (~s | ~i) is s26 XOR the position; the loop below adds the
                        // measured value by carry propagation.
                        int a7 = (s26 | idx15) & (~s26 | ~idx15);
                        int t17 = measured15;
                        while (t17 != 0) {
                            int temp = a7 ^ t17;
                            t17 = (a7 & t17) << 1;
                            a7 = temp;
                        }
                        int r7 = a7;
                        decoded15[idx15] = strategy15.transform(r7);
                        int bit6 = 1;
                        while (bit6 != 0) {
                            int temp = idx15 ^ bit6;
                            bit6 = (idx15 & bit6) << 1;
                            idx15 = temp;
                        }
                    }
                    String keyColl = new String(decoded15, 0, idx15);
                    int mask76 = SecureSeed.randomInt();
                    short s27 = (short) ((mask76 | 0x6f07) & (~mask76 | ~28423));
                    StringCursor cursor16 = new StringCursor("");
                    int idx16 = 0;
                    int[] decoded16 = new int["".length()];
                    while (cursor16.hasNext()) {
                        int raw16 = cursor16.nextChar();
                        ShiftStrategy strategy16 = ShiftStrategy.forCode(raw16);
                        int measured16 = strategy16.measure(raw16);
                        short sv4 = ShortTable.values[idx16 % ShortTable.values.length];
                        // r8 becomes 2*s27 + position, is XORed with the table entry, and then the
                        // measured value is added.
                        int t18 = s27;
                        int t19 = s27;
                        while (t19 != 0) {
                            int temp = t18 ^ t19;
                            t19 = (t18 & t19) << 1;
                            t18 = temp;
                        }
                        int r8 = t18;
                        int t20 = idx16;
                        while (t20 != 0) {
                            int temp = r8 ^ t20;
                            t20 = (r8 & t20) << 1;
                            r8 = temp;
                        }
                        int r9 = sv4 ^ r8;
                        int t21 = measured16;
                        while (t21 != 0) {
                            int temp = r9 ^ t21;
                            t21 = (r9 & t21) << 1;
                            r9 = temp;
                        }
                        decoded16[idx16] = strategy16.transform(r9);
                        int bit7 = 1;
                        while (bit7 != 0) {
                            int temp = idx16 ^ bit7;
                            bit7 = (idx16 & bit7) << 1;
                            idx16 = temp;
                        }
                    }
                    String collVal = new String(decoded16, 0, idx16);
                    try {
                        json3.put(keyColl, collVal);
                    } catch (Exception ignored) {
                        // A failed put falls through to the request below, unlike the cases that
                        // return early after reporting failure.
                        cardConfigListener.onCardConfigResult(-1, null, null);
                    }
                }
                // Sent even after a reported failure, with whatever json3 holds at that point.
                ApiRequester.requestJson(ApiUrlV2.ORDER, context9, ApiUrlMethodType.POST, json3, new CardConfigResponseHandler(CardConfigResult.class, cardConfigListener, cardConfigListener));
                return null;
            // Expects (Context, Boolean, ResultListener); the flag picks which of two built
            // strings becomes blockYn, and the body goes to SETTING.
            case 11:
                Context context10 = (Context) args[0];
                boolean agree = ((Boolean) args[1]).booleanValue();
                ResultListener settingListener = (ResultListener) args[2];
                SignupResultReceiver signupResultReceiver = new SignupResultReceiver();
                String moduleValue;
                // The true branch subtracts a position offset from each measured value, while the
                // false branch adds one, so the two values are built by different rules.
                if (agree) {
                    int mask78 = SecureSeed.randomInt();
                    short s28 = (short) ((mask78 | 0x7848) & (~mask78 | ~30792));
                    StringCursor cursor17 = new StringCursor("");
                    int idx17 = 0;
                    int[] decoded17 = new int["".length()];
                    while (cursor17.hasNext()) {
                        int raw17 = cursor17.nextChar();
                        ShiftStrategy strategy17 = ShiftStrategy.forCode(raw17);
                        int measured17 = strategy17.measure(raw17);
                        // tA4 is 2*s28, and sv5 = tA4 + position; with s28 = 3 and idx17 = 2 the
                        // subtracted offset is 8.
                        int tA4 = (s28 & s28) + (s28 | s28);
                        int sv5 = (tA4 & idx17) + (tA4 | idx17);
                        decoded17[idx17] = strategy17.transform(measured17 - sv5);
                        idx17++;
                    }
                    moduleValue = new String(decoded17, 0, idx17);
                } else {
                    int mask79 = CachedIntSource.getCachedInt();
                    short s29 = (short) (~21748 & mask79 | ~mask79 & 0x54f4);
                    StringCursor cursor18 = new StringCursor("");
                    int idx18 = 0;
                    int[] decoded18 = new int["".length()];
                    while (cursor18.hasNext()) {
                        int raw18 = cursor18.nextChar();
                        ShiftStrategy strategy18 = ShiftStrategy.forCode(raw18);
                        int measured18 = strategy18.measure(raw18);
                        // a8 is s29 + position, and the loop below adds the measured value by
                        // carry propagation.
                        int a8 = s29 + idx18;
                        int t22 = measured18;
                        while (t22 != 0) {
                            int temp = a8 ^ t22;
                            t22 = (a8 & t22) << 1;
                            a8 = temp;
                        }
                        int r11 = a8;
                        decoded18[idx18] = strategy18.transform(r11);
                        idx18 = (idx18 & 1) + (idx18 | 1);
                    }
                    moduleValue = new String(decoded18, 0, idx18);
                }
                signupResultReceiver.blockYn = moduleValue;
                // Gson turns the receiver into a JSON string, which is reparsed below so one more
                // built pair can be added.
                String settingJson = new Gson().toJson(signupResultReceiver);
                JSONObject json4 = new JSONObject();
                // A failure is reported to the listener, but the request is still sent with the body built so far.
                settingBody:
                {
                    try {
                        json4 = new JSONObject(settingJson);
                    } catch (Exception ignored1) {
                        settingListener.onFail();
                        break settingBody;
                    }
                    int mask80 = SecureSeed.randomInt();
                    short s30 = (short) (~6379 & mask80 | ~mask80 & 0x18eb);
                    StringCursor cursor19 = new StringCursor("");
                    int idx19 = 0;
                    int[] decoded19 = new int["".length()];
                    while (cursor19.hasNext()) {
                        int raw19 = cursor19.nextChar();
                        ShiftStrategy strategy19 = ShiftStrategy.forCode(raw19);
                        int measured19 = strategy19.measure(raw19);
                        // t24 ends as 2*s30 and rA1 = 3*s30, so offVal is 3*s30 + position; with
                        // s30 = 2 and idx19 = 1 it adds 7.
                        int t24 = s30;
                        int t25 = s30;
                        while (t25 != 0) {
                            int temp = t24 ^ t25;
                            t25 = (t24 & t25) << 1;
                            t24 = temp;
                        }
                        int rA1 = t24 + s30;
                        int offVal = (rA1 & idx19) + (rA1 | idx19);
                        decoded19[idx19] = strategy19.transform(measured19 + offVal);
                        idx19 = (idx19 & 1) + (idx19 | 1);
                    }
                    String keyBlk = new String(decoded19, 0, idx19);
                    int mask82 = RegisterBank.computeIntHash();
                    int mask823 = RegisterBank.computeIntHash();
                    // Two successive RegisterBank.computeIntHash() values feed the two offset
                    // shorts, so their call order matters.
                    String valBlk = StringDecoderN.decodeWithOffset("", (short) (~23719 & mask82 | ~mask82 & 0x5ca7), (short) ((mask823 | 0xe57) & (~mask823 | ~3671)));
                    try {
                        json4.put(keyBlk, valBlk);
                    } catch (Exception ignored) {
                        settingListener.onFail();
                    }
                }
                // Sent even after a reported failure; the reply is typed as BObject.
                ApiRequester.requestJson(ApiUrlV2.SETTING, context10, ApiUrlMethodType.POST, json4, new SettingResponseHandler(BObject.class, settingListener, settingListener));
                return null;
            // Expects (Context, String cvcNo, Double amount, AmountListener), the layout
            // submitAmount passes; any failed put below reports onFail and returns without
            // sending.
            case 12:
                Context context11 = (Context) args[0];
                String cvcNo3 = (String) args[1];
                double amount3 = ((Double) args[2]).doubleValue();
                AmountListener amountListener = (AmountListener) args[3];
                JSONObject json5 = new JSONObject();
                int mask83 = CachedIntSource.getCachedInt();
                // 0x3619 ^ mask83 is a plain XOR; only its low 16 bits survive the cast.
                short s31 = (short) (0x3619 ^ mask83);
                int mask832 = CachedIntSource.getCachedInt();
                // 17119 is 0x42df, so this reduces to mask832 XOR 0x42df.
                short s32 = (short) (~17119 & mask832 | ~mask832 & 0x42df);
                String amtKey = StringDecoderJ.decodeWithKeyA("", s31, s32);
                int mask85 = CachedIntSource.getCachedInt();
                short s33 = (short) (0x5f1a ^ mask85);
                int mask852 = CachedIntSource.getCachedInt();
                short s34 = (short) ((mask852 | 0xbb1) & (~mask852 | ~2993));
                StringCursor cursor20 = new StringCursor("");
                int idx20 = 0;
                int[] decoded20 = new int["".length()];
                while (cursor20.hasNext()) {
                    int raw20 = cursor20.nextChar();
                    ShiftStrategy strategy20 = ShiftStrategy.forCode(raw20);
                    int measured20 = strategy20.measure(raw20);
                    short sv6 = ShortTable.values[idx20 % ShortTable.values.length];
                    // o1 = position*s34 + s33, which is XORed with the table entry and subtracted
                    // from the measured value.
                    int a10 = idx20 * s34;
                    int o1 = (a10 & s33) + (a10 | s33);
                    int r126 = ~o1 & sv6 | ~sv6 & o1;
                    decoded20[idx20] = strategy20.transform(measured20 - r126);
                    int bit8 = 1;
                    while (bit8 != 0) {
                        int temp = idx20 ^ bit8;
                        bit8 = (idx20 & bit8) << 1;
                        idx20 = temp;
                    }
                }
                String amtVal = new String(decoded20, 0, idx20);
                try {
                    json5.put(amtKey, amtVal);
                } catch (Exception e4) {
                    amountListener.onFail();
                    return null;
                }
                int mask86 = SeedStore.getSeedInt();
                int mask863 = SeedStore.getSeedInt();
                String keyDest = StringDecoderL.decodeWithKey("", (short) ((mask86 | 0xffffc1cd) & (~mask86 | ~-15923)), (short) (~-9531 & mask863 | ~mask863 & ~0x253a));
                try {
                    // JSONObject.put removes the mapping when the value is null, so a null cvcNo
                    // leaves this key out of the body instead of failing.
                    json5.put(keyDest, cvcNo3);
                } catch (Exception e3) {
                    amountListener.onFail();
                    return null;
                }
                int mask87 = KeyTable.getIntValue();
                String amtKey2 = CertificateUtil.decodeStringA("", (short) ((mask87 | 0x2c91) & (~mask87 | ~11409)));
                try {
                    // put with a double throws JSONException for NaN or infinite values, so such
                    // an amount calls onFail and nothing is sent; finite amounts are stored as
                    // numbers.
                    json5.put(amtKey2, amount3);
                } catch (Exception e2) {
                    amountListener.onFail();
                    return null;
                }
                short s35 = (short) (CachedIntSource.getCachedInt() ^ 0x3069);
                int mask88 = CachedIntSource.getCachedInt();
                short s36 = (short) (~14431 & mask88 | ~mask88 & 0x385f);
                StringCursor cursor21 = new StringCursor("");
                int idx21 = 0;
                int[] decoded21 = new int["".length()];
                while (cursor21.hasNext()) {
                    int raw21 = cursor21.nextChar();
                    ShiftStrategy strategy21 = ShiftStrategy.forCode(raw21);
                    int measured21 = strategy21.measure(raw21);
                    // Three carry-propagation additions give s35 + position + measured + s36 as
                    // the value passed to transform.
                    int t26 = s35;
                    int t27 = idx21;
                    while (t27 != 0) {
                        int temp = t26 ^ t27;
                        t27 = (t26 & t27) << 1;
                        t26 = temp;
                    }
                    int r134 = t26;
                    int t28 = measured21;
                    while (t28 != 0) {
                        int temp = r134 ^ t28;
                        t28 = (r134 & t28) << 1;
                        r134 = temp;
                    }
                    int r135 = r134;
                    int t29 = s36;
                    while (t29 != 0) {
                        int temp = r135 ^ t29;
                        t29 = (r135 & t29) << 1;
                        r135 = temp;
                    }
                    decoded21[idx21] = strategy21.transform(r135);
                    idx21 = (idx21 & 1) + (idx21 | 1);
                }
                String keyFrm = new String(decoded21, 0, idx21);
                short s37 = (short) (KeyTable.getIntValue() ^ 0x7224);
                StringCursor cursor22 = new StringCursor("");
                int idx22 = 0;
                int[] decoded22 = new int["".length()];
                while (cursor22.hasNext()) {
                    int raw22 = cursor22.nextChar();
                    ShiftStrategy strategy22 = ShiftStrategy.forCode(raw22);
                    int measured22 = strategy22.measure(raw22);
                    short sv7 = ShortTable.values[idx22 % ShortTable.values.length];
                    int tA7 = s37 + idx22;
                    // (t | sv) & (~sv | ~t) is t XOR the table entry, with t = s37 + position, and
                    // that is subtracted.
                    decoded22[idx22] = strategy22.transform(measured22 - ((tA7 | sv7) & (~sv7 | ~tA7)));
                    int bit9 = 1;
                    while (bit9 != 0) {
                        int temp = idx22 ^ bit9;
                        bit9 = (idx22 & bit9) << 1;
                        idx22 = temp;
                    }
                }
                String frmVal = new String(decoded22, 0, idx22);
                try {
                    json5.put(keyFrm, frmVal);
                } catch (Exception e1) {
                    amountListener.onFail();
                    return null;
                }
                // postJson takes no method-type argument, unlike requestJson in the other JSON
                // cases.
                ApiRequester.postJson(ApiUrlV2.AMOUNT, context11, json5, new AmountResponseHandler(AmountResult.class, amountListener, amountListener));
                return null;
            // Expects (Context, Boolean, ResultListener); the flag becomes the suspend field of
            // SuspendInfo2 and the body goes to AGREEMENT.
            case 13:
                Context context12 = (Context) args[0];
                boolean suspend = ((Boolean) args[1]).booleanValue();
                ResultListener agreementListener = (ResultListener) args[2];
                SuspendInfo2 suspendInfo2 = new SuspendInfo2();
                suspendInfo2.suspend = suspend;
                // The serialized object is reparsed below so one built key-value pair can be added
                // beside suspend.
                String jsonStr2 = new Gson().toJson(suspendInfo2);
                JSONObject json6 = new JSONObject();
                // A failure is reported to the listener, but the request is still sent with the body built so far.
                agreementBody:
                {
                    try {
                        json6 = new JSONObject(jsonStr2);
                    } catch (Exception e6) {
                        agreementListener.onFail();
                        break agreementBody;
                    }
                    short s38 = (short) (SeedSource.seedInt() ^ 0xffffd9ba);
                    int mask90 = SeedSource.seedInt();
                    short s39 = (short) ((mask90 | 0xffffd0e5) & (~mask90 | ~-12059));
                    // The key uses two shorts from successive SeedSource.seedInt() calls, so their
                    // order matters.
                    String key1 = StringDecoderJ.decodeWithKeyB("", s38, s39);
                    short s40 = (short) (RegisterBank.computeIntHash() ^ 0x468e);
                    StringCursor cursor23 = new StringCursor("");
                    int idx23 = 0;
                    int[] decoded23 = new int["".length()];
                    while (cursor23.hasNext()) {
                        int raw23 = cursor23.nextChar();
                        ShiftStrategy strategy23 = ShiftStrategy.forCode(raw23);
                        int measured23 = strategy23.measure(raw23);
                        int t30 = s40;
                        int t31 = idx23;
                        while (t31 != 0) {
                            int temp = t30 ^ t31;
                            t31 = (t30 & t31) << 1;
                            t30 = temp;
                        }
                        // Subtracts s40 + position, the sum built by the carry loop above.
                        decoded23[idx23] = strategy23.transform(measured23 - t30);
                        idx23 = (idx23 & 1) + (idx23 | 1);
                    }
                    String value1 = new String(decoded23, 0, idx23);
                    try {
                        json6.put(key1, value1);
                    } catch (Exception e5) {
                        // A failed put still falls through to the request below.
                        agreementListener.onFail();
                    }
                }
                // Sent even after a reported failure; the reply is typed as BObject.
                ApiRequester.requestJson(ApiUrlV2.AGREEMENT, context12, ApiUrlMethodType.POST, json6, new AgreementResponseHandler(BObject.class, agreementListener, agreementListener));
                return null;
            // Expects (Context, Long certSeq, String cvcNo, ResultListener), the layout
            // sendPayment passes, and posts a three-entry JSON body to PAYMENT.
            case 14:
                Context context13 = (Context) args[0];
                long certSeq3 = ((Long) args[1]).longValue();
                String cvcNo2 = (String) args[2];
                ResultListener paymentListener = (ResultListener) args[3];
                JSONObject json7 = new JSONObject();
                String keyOne = ShortKeyDecoder.decode("", (short) (SeedSource.seedInt() ^ 0xffffa76c));
                try {
                    // put with a long stores certSeq as a number; a null built key is what would
                    // make it throw here.
                    json7.put(keyOne, certSeq3);
                } catch (Exception e9) {
                    paymentListener.onFail();
                    return null;
                }
                int mask96 = ValueSource.nextValue();
                String keyTwo = PayloadCodec.decodeString("", (short) (~-15991 & mask96 | ~mask96 & ~0x3e76));
                try {
                    // A null cvcNo removes this mapping rather than failing, so the body then
                    // holds fewer entries.
                    json7.put(keyTwo, cvcNo2);
                } catch (Exception e8) {
                    paymentListener.onFail();
                    return null;
                }
                short s41 = (short) (IntSource.nextInt() ^ 0xffff9ac1);
                int mask97 = IntSource.nextInt();
                short s42 = (short) ((mask97 | 0xffffa3db) & (~mask97 | ~-23589));
                // Two successive IntSource.nextInt() values feed s41 and s42, so the order of
                // these calls matters.
                String keyThree = ApkCertLoader.decodeStringWithKey("", s41, s42);
                int mask98 = ValueSource.nextValue();
                short s43 = (short) ((mask98 | 0xffffef21) & (~mask98 | ~-4319));
                int mask99 = ValueSource.nextValue();
                short s44 = (short) (~-5851 & mask99 | ~mask99 & ~0x16da);
                StringCursor cursor24 = new StringCursor("");
                int idx24 = 0;
                int[] decoded24 = new int["".length()];
                while (cursor24.hasNext()) {
                    int raw24 = cursor24.nextChar();
                    ShiftStrategy strategy24 = ShiftStrategy.forCode(raw24);
                    int measured24 = strategy24.measure(raw24);
                    // Each code point is measured - (s43 + position) - s44.
                    decoded24[idx24] = strategy24.transform((measured24 - (s43 + idx24)) - s44);
                    idx24 = (idx24 & 1) + (idx24 | 1);
                }
                String valuePwd = new String(decoded24, 0, idx24);
                try {
                    json7.put(keyThree, valuePwd);
                } catch (Exception e7) {
                    paymentListener.onFail();
                    return null;
                }
                // Reached only when all three puts succeed; postJson sends the body and the
                // listener fills both handler slots.
                ApiRequester.postJson(ApiUrlV2.PAYMENT, context13, json7, new PaymentResponseHandler(BObject.class, paymentListener, paymentListener));
                return null;
            // An unmatched remainder builds nothing, sends nothing and calls no listener, so the
            // caller receives no result.
            default:
                return null;
        }
    }
}
