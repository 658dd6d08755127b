/*
 * Sends the alliance-product and bill API calls. Each public request method packs its arguments
 * into an Object array and hands a fixed positive id to dispatchRequest. dispatchRequest reduces
 * that id by a modulus built from KeyProvider.get() and runs the matching case, passing any
 * unmatched value on to dispatchFallback and then to dispatchExtended. Most request cases unpack
 * args by position, build a form map or a JSONObject whose keys come from decoder helpers or
 * per-character shift loops, and finish with one of RequestParams3's send methods. Responses reach
 * callers only through the BaseEventHandler. buildPath and getApiReseponse instead expect a String
 * back from the same chain.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingInOutType;
import com.milevo.payapp.model.creditinfo.home.FidoData;
import com.milevo.payapp.network.RequestMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static members and no mutable fields, so each call depends only on its arguments and
 * on the provider values read while it dispatches.
 */
public class AllianceRequester
{
    /**
     * Computed once while the class initializes and final afterwards, so every reader sees the
     * same string.
     */
    public static final String TAG;

    static
    {
        // The two literal constants are XORed together first, so mask is simply the SeedProvider
        // value XORed with one fixed bit pattern.
        int mask = SeedProvider.get() ^ (0xbfc7ff0 ^ 0xacbca3f2);
        // Built only from literals, so mask2 is the same fixed int every time the class loads and
        // does not depend on any provider.
        int mask2 = ~-994859867 & 0x3b4c5987 | ~994859399 & 0xc4b3a4a5;
        int seed = SaltProvider.get();
        int seed2 = SaltProvider.get();
        // ~mask & seed | ~seed & mask is mask XOR seed. For example mask 0b1100 and seed 0b1010
        // give 0b0110. Each result is narrowed to short, which keeps only its low 16 bits as the
        // key passed to TextDecoder.decode.
        TAG = TextDecoder.decode("", (short) (~mask & seed | ~seed & mask),
                (short) (~mask2 & seed2 | ~seed2 & mask2));
    }

	/**
	 * Passes context, userKey, requestParams and eventHandler in that order. This is the layout
	 * case 15 of dispatchRequest reads, where userKey is posted upper-cased to
	 * ALLIANCE_PRODUCT.MAIN.
	 */
	public static void requestMain(Context context, String userKey, RequestParams3 requestParams, BaseEventHandler eventHandler)
	{
        dispatchRequest(739945, context, userKey, requestParams, eventHandler);
	}

	/**
	 * The argument order context, userKey, operator, product, requestParams, handler is the
	 * six-slot layout that case 12 unpacks. The result arrives only through eventHandler, because
	 * the dispatcher returns null for request cases.
	 */
	public static void requestDetail(Context context, String userKey, String oparatorNo, String productNo, RequestParams3 requestParams, BaseEventHandler eventHandler)
	{
        dispatchRequest(545862, context, userKey, oparatorNo, productNo, requestParams, eventHandler);
	}

    /**
     * Three arguments only, matching case 14, which posts an empty parameter map to the banner
     * URL.
     */
    public static void requestBanner(Context context, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(934024, context, requestParams, eventHandler);
    }

    /**
     * Eight arguments in the order case 11 reads them. There merchantNo may be null and applyNo
     * may be null or empty without an error; both are just left out of the form.
     */
    public static void requestApplyNo(Context context, String userKey, String oparatorNo, String productNo, String merchantNo, String applyNo, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(24271, context, userKey, oparatorNo, productNo, merchantNo, applyNo, requestParams, eventHandler);
    }

    /**
     * Nine positional arguments, matching the JSON-building layout of case 13. There applyPass may
     * be null, and a failed JSON put is reported through eventHandler instead of sending.
     */
    public static void requestIdentification(Context context, String userKey, String mchtNo, String productNo, String applyNo, String applyPass, String accountId, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(448823, context, userKey, mchtNo, productNo, applyNo, applyPass, accountId, requestParams, eventHandler);
    }

    /**
     * Seven arguments in the order case 16 expects. Every string there is optional, so any of them
     * may be null or empty.
     */
    public static void requestStatus(Context context, String userKey, String alliancePhoneNo, String applyNo, String applyPass, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(412436, context, userKey, alliancePhoneNo, applyNo, applyPass, requestParams, eventHandler);
    }

    /**
     * Note the order: requestParams comes second and the handler last. This matches case 5 of
     * dispatchFallback, not the context, userKey, requestParams order used by most other wrappers.
     */
    public static void requestSignedPin(Context context, RequestParams3 requestParams, String alliancePhoneNo, String userKey, FidoData fidoData, BaseEventHandler eventHandler)
    {
        dispatchRequest(363905, context, requestParams, alliancePhoneNo, userKey, fidoData, eventHandler);
    }

    /**
     * Same leading order as requestSignedPin, with alliancePid and phoneNo inserted before
     * fidoData. This matches the eight-slot layout of case 6.
     */
    public static void requestMemberInfo(Context context, RequestParams3 requestParams, String alliancePhoneNo, String userKey, String alliancePid, String phoneNo, FidoData fidoData, BaseEventHandler eventHandler)
    {
        dispatchRequest(545856, context, requestParams, alliancePhoneNo, userKey, alliancePid, phoneNo, fidoData, eventHandler);
    }

	/**
	 * The enum is passed as an Object and cast back in case 9. That case turns it into a period
	 * string and builds a checksum from userKey, the period and today's date.
	 */
	public static void requestTradeHistory(Context context, String userKey, ScrapingDurationType scrapingDurationType, RequestParams3 requestParams, BaseEventHandler eventHandler)
	{
        dispatchRequest(1115969, context, userKey, scrapingDurationType, requestParams, eventHandler);
	}

	/**
	 * page is an int, so varargs boxes it to Integer. Case 10 casts it with (Integer) and unboxes
	 * it again before turning it into a decimal string.
	 */
	public static void requestTradeRecords(Context context, String userKey, ScrapingDurationType scrapingDurationType, ScrapingInOutType scrapingInOutType, int page, String token, RequestParams3 requestParams, BaseEventHandler eventHandler)
	{
        dispatchRequest(497340, context, userKey, scrapingDurationType, scrapingInOutType, page, token, requestParams, eventHandler);
	}

	/**
	 * amt is boxed to Long by the varargs call, and case 7 reads it back with a (Long) cast.
	 * Fourteen arguments must stay in exactly this order, because the case indexes them from 0 to
	 * 13.
	 */
	public static void requestPgStatusCheck(Context context, String userKey, String operatorNo, String merctNo, String applyNo, String orderNo, long amt, String listSubject, String payMethod, String posPayInfo, String cardCode, String quotaMonth, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(351777, context, userKey, operatorNo, merctNo, applyNo, orderNo, amt, listSubject, payMethod, posPayInfo, cardCode, quotaMonth, requestParams, eventHandler);
    }

    /**
     * payNo comes second here, after context, unlike requestPgStatusCheck. This matches the layout
     * case 8 reads, and that case posts to the same status-check URL.
     */
    public static void requestPinSearch(Context context, String payNo, String userKey, String operatorNo, String merctNo, String applyNo, String orderNo, RequestParams3 requestParams, BaseEventHandler eventHandler)
    {
        dispatchRequest(788458, context, payNo, userKey, operatorNo, merctNo, applyNo, orderNo, requestParams, eventHandler);
    }

	/**
	 * Casts the dispatch result to String. Case 3 of dispatchFallback, which reads three strings,
	 * returns whatever getApiReseponse produces when it is called with an empty urlSub.
	 */
	public static String buildPath(String userKey, String payNo, String merctNo)
    {
        return (String) dispatchRequest(1067443, userKey, payNo, merctNo);
    }

    /**
     * Four strings in the layout case 4 reads. There they are fed in order to String.format with a
     * pattern from PhraseDecoder, and the formatted text is returned.
     */
    public static String getApiReseponse(String userKey, String productNo, String operatorNo, String urlSub)
    {
        return (String) dispatchRequest(679284, userKey, productNo, operatorNo, urlSub);
    }

    // Each case builds and sends one request; parameter names are decoded at runtime.
    public static Object dispatchRequest(int id, Object... args)
    {
        // Java's % gives a result with the dividend's sign, and every id the wrappers pass is
        // positive, so state is never negative whatever the sign of the divisor. For example 25 %
        // 7 and 25 % -7 are both 4. A divisor of zero would throw ArithmeticException.
        int state = id % (0x586c8949 ^ KeyProvider.get());
        // Only states 11 to 16 are handled here. Any other state falls to the default branch,
        // which passes the reduced state, not the original id, further down the chain.
        switch (state) {
            // Form POST to ALLIANCE_PRODUCT.APPLY_NO. userKey, operatorNo and productNo are always
            // added, merchantNo only when it is non-null, and applyNo only when it is non-null and
            // non-empty.
            case 11:
                {
                    Context context = (Context) args[0];
                    String userKey = (String) args[1];
                    String operatorNo = (String) args[2];
                    String productNo = (String) args[3];
                    String merchantNo = (String) args[4];
                    String applyNo = (String) args[5];
                    RequestParams3 requestParams = (RequestParams3) args[6];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[7];
                    // A new map for every call, so no entries carry over between requests. A later
                    // put with an equal key would replace an earlier value.
                    Map<String, String> params = new HashMap<>();
                    params.put(StringDecoder.decode("",
                            (short) (KeyProvider.get() ^ 0xffffc0ae)), userKey);
                    int seed = KeyProvider.get();
                    // (seed | c) & (~seed | ~c) is seed XOR c. Here ~-9145 is the bitwise
                    // complement of 0xffffdc47, because both constants equal -9145 as ints. The
                    // short cast then keeps the low 16 bits.
                    short key = (short) ((seed | 0xffffdc47) & (~seed | ~-9145));
                    // The array is sized by the literal's char count, which is never less than its
                    // number of code points. Writing one entry per code point therefore cannot
                    // overrun it.
                    int[] codes = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key + len;
                        // Adds code to sum without using +: XOR gives the sum without carries, and
                        // AND shifted left gives the carries, repeated until none remain. Example:
                        // sum 6 and code 3 give 5 with carry 4, then 1 with carry 8, then 9 with
                        // carry 0. The result is 6 + 3.
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        // Each output code point is key + index + input code point. It is mapped
                        // back through the same CharCodec that was chosen for the input character.
                        codes[len] = codec.fromCode(sum);
                        len++;
                    }
                    // Only the first len entries are used, so the key has exactly as many code
                    // points as the literal it was built from.
                    params.put(new String(codes, 0, len), operatorNo);
                    int seed2 = SaltProvider.get();
                    params.put(CharDecoder.decode("", (short) ((seed2 | 0xffff8c9c) & (~seed2 | ~-29540))), productNo);
                    // A null merchantNo adds no key at all, while an empty string is still sent as
                    // a value.
                    if (merchantNo != null) {
                        int seed3 = SaltProvider.get();
                        params.put(CodeDecoder.decode("",
                                (short) ((seed3 | 0xffffa6c4) & (~seed3 | ~-22844)), (short) (SaltProvider.get() ^ 0xffff897b)), merchantNo);
                    }
                    // applyNo is checked more strictly than merchantNo: null and empty values are
                    // both skipped.
                    if (applyNo != null && applyNo.length() > 0) {
                        short key2 = (short) (OffsetProvider.get() ^ 0xc96);
                        int seed3 = OffsetProvider.get();
                        params.put(TextDecoder.unmask("", key2,
                                (short) (~7009 & seed3 | ~seed3 & 0x1b61)), applyNo);
                    }
                    // The empty string and the handler go straight to sendRequest, and the call
                    // returns nothing to this method. dispatchRequest then returns null after the
                    // switch.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT.APPLY_NO.getUrl(), params, "", eventHandler);
                    break;
                }
            // Form POST to ALLIANCE_PRODUCT.DETAIL with userKey, operatorNo and productNo. A
            // fourth entry is also added: its key comes from SymbolDecoder and its value is the
            // string built by the third loop, not an argument.
            case 12:
                {
                    Context context = (Context) args[0];
                    String userKey = (String) args[1];
                    String operatorNo = (String) args[2];
                    String productNo = (String) args[3];
                    RequestParams3 requestParams = (RequestParams3) args[4];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[5];
                    Map<String, String> params = new HashMap<>();
                    int seed = MaskProvider.get();
                    int seed2 = MaskProvider.get();
                    params.put(CodeDecoder.unmask("", (short) (~-7848 & seed | ~seed & ~0x1ea7),
                            (short) (~-5054 & seed2 | ~seed2 & ~0x13bd)), userKey);
                    short key = (short) (OffsetProvider.get() ^ 0x59cb);
                    short step = (short) (OffsetProvider.get() ^ 0x6a9e);
                    int[] codes = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // KeyTable.keys is cycled by index, so position i uses keys[i %
                        // keys.length]. With four entries, for example, index 5 would use keys[1].
                        short tableKey = KeyTable.keys[len % KeyTable.keys.length];
                        int sum = key;
                        int carry = key;
                        // sum and carry both start at key, so this loop leaves sum at 2 × key
                        // before the per-index step is added.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // shifted grows by step per position. With key 10 and step 3, indices 0, 1
                        // and 2 give 20, 23 and 26 before the XOR with the table entry.
                        int shifted = sum + len * step;
                        int mixed = ~shifted & tableKey | ~tableKey & shifted;
                        // (mixed & code) + (mixed | code) equals mixed + code, because the AND
                        // counts the shared bits that the OR counts only once. With 5 and 3 it is
                        // 1 + 7 = 8.
                        codes[len] = codec.fromCode((mixed & code) + (mixed | code));
                        // (len & 1) + (len | 1) is len + 1. For even len it is 0 + (len + 1); for
                        // odd len it is 1 + len. For example 2 gives 0 + 3 and 3 gives 1 + 3.
                        len = (len & 1) + (len | 1);
                    }
                    params.put(new String(codes, 0, len), operatorNo);
                    int seed3 = KeyProvider.get();
                    short key2 = (short) ((seed3 | 0xffffed37) & (~seed3 | ~-4809));
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int len2 = 0;
                    while (iter2.hasNext()) {
                        int ch = iter2.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (key2 | len2) & (~key2 | ~len2) is key2 XOR len2, so each code point is
                        // lowered by an amount that changes with its position. key2 6 at index 3
                        // subtracts 5.
                        codes2[len2] = codec.fromCode(codec.toCode(ch) - ((key2 | len2) & (~key2 | ~len2)));
                        len2++;
                    }
                    params.put(new String(codes2, 0, len2), productNo);
                    String name = SymbolDecoder.decode("", (short) (KeyProvider.get() ^ 0xffffe8aa),
                            (short) (KeyProvider.get() ^ 0xfffffd3e));
                    short key3 = (short) (MaskProvider.get() ^ 0xffffa864);
                    int[] codes3 = new int["".length()];
                    CodePointIterator iter3 = new CodePointIterator("");
                    int len3 = 0;
                    while (iter3.hasNext()) {
                        int ch = iter3.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.keys[len3 % KeyTable.keys.length];
                        // Adds key3 and the index with the AND-plus-OR identity. The next line
                        // subtracts that sum XORed with the table entry.
                        int sum = (key3 & len3) + (key3 | len3);
                        codes3[len3] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                        len3++;
                    }
                    // The value here is not an argument. It is the string built by the loop above,
                    // stored under the key returned by SymbolDecoder.
                    params.put(name, new String(codes3, 0, len3));
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT.DETAIL.getUrl(), params, "", eventHandler);
                    break;
                }
            // Builds a JSONObject instead of a form map. It is sent with sendJsonRequest and
            // RequestParams3.createHeaders() to ALLIANCE_PRODUCT_BILL.IDENTIFICATION, and any
            // failure while filling it is reported to the handler instead.
            case 13:
                {
                    Context context = (Context) args[0];
                    String userKey = (String) args[1];
                    String mchtNo = (String) args[2];
                    String productNo = (String) args[3];
                    String applyNo = (String) args[4];
                    String applyPass = (String) args[5];
                    String accountId = (String) args[6];
                    RequestParams3 requestParams = (RequestParams3) args[7];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[8];
                    JSONObject identJsonObject = new JSONObject();
                    int seed = OffsetProvider.get();
                    short key = (short) (~13466 & seed | ~seed & 0x349a);
                    int seed2 = OffsetProvider.get();
                    short offset = (short) ((seed2 | 0x128a) & (~seed2 | ~4746));
                    int[] codes = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key + len;
                        // Adds key + index to the code point, then subtracts offset. Key 100,
                        // index 2, code 65 and offset 40 give 127.
                        codes[len] = codec.fromCode((sum & code) + (sum | code) - offset);
                        int inc = 1;
                        // Adds 1 to len with the carry loop: XOR flips bits while the carry moves
                        // up through trailing ones. Example: len 3 becomes 2 with carry 2, then 0
                        // with carry 4, then 4 with carry 0.
                        while (inc != 0) {
                            int partial = len ^ inc;
                            inc = (len & inc) << 1;
                            len = partial;
                        }
                    }
                    String userKeyName = new String(codes, 0, len);
                    // error is assigned only on the paths that break out of the labeled blocks. It
                    // is therefore always set when the handler report after the failed block reads
                    // it.
                    Exception error;
                    // The labeled blocks act as jumps. A failing put does break failed or break
                    // putFailed, and both land just past this block where error is reported. The
                    // success path leaves the switch with break before reaching that point.
                    failed: {
                        try {
                            // JSONObject.put declares the checked JSONException. Each put sits in
                            // its own try, so the first failure stops the building and becomes
                            // error.
                            identJsonObject.put(userKeyName, userKey);
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                        int seed3 = KeyProvider.get();
                        short key2 = (short) (~-23001 & seed3 | ~seed3 & ~0x59d8);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int ch = iter2.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is lowered by key2 + index. The loop then steps len2
                            // up by one with the (a & 1) + (a | 1) identity.
                            codes2[len2] = codec.fromCode(codec.toCode(ch) - (key2 + len2));
                            len2 = (len2 & 1) + (len2 | 1);
                        }
                        String mchtNoName = new String(codes2, 0, len2);
                        putFailed: {
                            try {
                                identJsonObject.put(mchtNoName, mchtNo);
                            } catch (Exception ex) {
                                error = ex;
                                break putFailed;
                            }
                            // The productNo key comes from TokenDecoder in one call instead of a
                            // local loop. The put that follows is guarded like every other put
                            // here.
                            String productNoName = TokenDecoder.decode("",
                                    (short) (SaltProvider.get() ^ 0xffffec0c));
                            try {
                                identJsonObject.put(productNoName, productNo);
                            } catch (Exception ex) {
                                error = ex;
                                break putFailed;
                            }
                            short key3 = (short) (OffsetProvider.get() ^ 0x5d89);
                            int[] codes3 = new int["".length()];
                            CodePointIterator iter3 = new CodePointIterator("");
                            int len3 = 0;
                            while (iter3.hasNext()) {
                                int ch = iter3.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = key3;
                                int carry = key3;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // After the carry loop sum is 2 × key3. The AND-plus-OR identity
                                // then adds the index, so each code point rises by 2 × key3 +
                                // index.
                                codes3[len3] = codec.fromCode((sum & len3) + (sum | len3) + code);
                                len3++;
                            }
                            String applyNoName = new String(codes3, 0, len3);
                            withApplyPass: {
                                try {
                                    identJsonObject.put(applyNoName, applyNo);
                                    // applyPass is optional: a null value skips only its own put,
                                    // and building continues with accountId. An empty string is
                                    // still added.
                                    if (applyPass == null) {
                                        break withApplyPass;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break putFailed;
                                }
                                int seed4 = NonceProvider.get();
                                int seed5 = NonceProvider.get();
                                String applyPassName = StringDecoder.unmask("", (short) (~6428 & seed4 | ~seed4 & 0x191c),
                                        (short) ((seed5 | 0x4f4f) & (~seed5 | ~20303)));
                                try {
                                    identJsonObject.put(applyPassName, applyPass);
                                } catch (Exception ex) {
                                    error = ex;
                                    break putFailed;
                                }
                            }
                            int seed6 = ShiftProvider.get();
                            // ~0x3320 equals -13089, so this is the same XOR pattern: key4 is
                            // seed6 XOR a fixed value, cut to 16 bits.
                            short key4 = (short) (~-13089 & seed6 | ~seed6 & ~0x3320);
                            short offset2 = (short) (ShiftProvider.get() ^ 0xffff8cda);
                            int[] codes4 = new int["".length()];
                            CodePointIterator iter4 = new CodePointIterator("");
                            int len4 = 0;
                            while (iter4.hasNext()) {
                                int ch = iter4.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = key4;
                                int carry = len4;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is key4 + index from the carry loop above, so each code
                                // point is lowered by key4 + index + offset2.
                                codes4[len4] = codec.fromCode(code - sum - offset2);
                                int inc = 1;
                                while (inc != 0) {
                                    int partial = len4 ^ inc;
                                    inc = (len4 & inc) << 1;
                                    len4 = partial;
                                }
                            }
                            String accountIdName = new String(codes4, 0, len4);
                            try {
                                identJsonObject.put(accountIdName, accountId);
                            } catch (Exception ex) {
                                error = ex;
                                break putFailed;
                            }
                            // Only reached after all puts succeed. The break right after it leaves
                            // the switch, so the failure report below runs only for a failed put.
                            requestParams.sendJsonRequest(context, RequestParams3.createHeaders(), ApiUrls.ALLIANCE_PRODUCT_BILL.IDENTIFICATION.getUrl(), identJsonObject, "", eventHandler);
                            break;
                        }
                    }
                    // A failure sends no request. The handler gets an ApiResponse whose message is
                    // the exception's message. With a null handler nothing else records the
                    // failure.
                    if (eventHandler != null) {
                        ApiResponse response = new ApiResponse();
                        response.message = error.getMessage();
                        eventHandler.onEventStart(response);
                    }
                    break;
                }
            // Posts an empty parameter map to ALLIANCE_PRODUCT_BILL.BANNER. The context, the
            // RequestParams3 and the handler are the only inputs that matter here.
            case 14:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[2];
                    HashMap<String, String> params = new HashMap<>();
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT_BILL.BANNER.getUrl(), params, "", eventHandler);
                    break;
                }
            // Form POST to ALLIANCE_PRODUCT.MAIN with two entries. One value comes from
            // LiteralDecoder, and the other is userKey upper-cased.
            case 15:
                {
                    Context context = (Context) args[0];
                    String userKey = (String) args[1];
                    RequestParams3 requestParams = (RequestParams3) args[2];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[3];
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedProvider.get();
                    short key = (short) ((seed | 0x1831) & (~seed | ~6193));
                    int[] codes = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // key XOR index is added to each code point by the carry loop. Key 12 at
                        // index 5 gives 9, so code 65 becomes 74.
                        int sum = (key | len) & (~key | ~len);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[len] = codec.fromCode(sum);
                        len++;
                    }
                    String name = new String(codes, 0, len);
                    int seed2 = SaltProvider.get();
                    // The value stored under name comes from LiteralDecoder, not from any
                    // argument, so this entry is the same for every user.
                    params.put(name, LiteralDecoder.decode("", (short) (~-497 & seed2 | ~seed2 & ~0x1f0)));
                    int seed3 = KeyProvider.get();
                    short key2 = (short) ((seed3 | 0xffffc39a) & (~seed3 | ~-15462));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int len2 = 0;
                    while (iter2.hasNext()) {
                        int ch = iter2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key2 + key2;
                        // sum is 2 × key2, and the AND-plus-OR identity adds the index. Each code
                        // point is therefore lowered by 2 × key2 + index.
                        codes2[len2] = codec.fromCode(code - ((sum & len2) + (sum | len2)));
                        int inc = 1;
                        while (inc != 0) {
                            int partial = len2 ^ inc;
                            inc = (len2 & inc) << 1;
                            len2 = partial;
                        }
                    }
                    // toUpperCase uses the default locale. A null userKey throws
                    // NullPointerException here, before any request is sent.
                    params.put(new String(codes2, 0, len2), userKey.toUpperCase());
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT.MAIN.getUrl(), params, "", eventHandler);
                    break;
                }
            // Form POST to ALLIANCE_PRODUCT.STATUS. userKey, applyNo, applyPass and
            // alliancePhoneNo are each added only when non-null and non-empty, so the map may end
            // up empty, and the request is sent either way.
            case 16:
                {
                    Context context = (Context) args[0];
                    String userKey = (String) args[1];
                    String alliancePhoneNo = (String) args[2];
                    String applyNo = (String) args[3];
                    String applyPass = (String) args[4];
                    RequestParams3 requestParams = (RequestParams3) args[5];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[6];
                    Map<String, String> params = new HashMap<>();
                    if (userKey != null && userKey.length() > 0) {
                        int seed = SeedProvider.get();
                        short key = (short) (~353 & seed | ~seed & 0x161);
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = key + len;
                            codes[len] = codec.fromCode((sum & code) + (sum | code));
                            len++;
                        }
                        params.put(new String(codes, 0, len), userKey);
                    }
                    if (applyNo != null && applyNo.length() > 0) {
                        int seed = KeyProvider.get();
                        short key = (short) ((seed | 0xffffabf0) & (~seed | ~-21520));
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // (key & key) + (key | key) is 2 × key. The two carry loops then add
                            // key and the index, so each code point rises by 3 × key + index; key
                            // 4 at index 2 adds 14.
                            int sum = (key & key) + (key | key);
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int carry2 = len;
                            while (carry2 != 0) {
                                int partial = sum ^ carry2;
                                carry2 = (sum & carry2) << 1;
                                sum = partial;
                            }
                            codes[len] = codec.fromCode(sum + code);
                            len = (len & 1) + (len | 1);
                        }
                        params.put(new String(codes, 0, len), applyNo);
                    }
                    if (applyPass != null && applyPass.length() > 0) {
                        // Unlike the other three optional fields, this key comes from a single
                        // CodeDecoder call. Its two shorts are a PadProvider value XORed with a
                        // constant and a second PadProvider XOR.
                        short key = (short) (PadProvider.get() ^ 0x8b9);
                        int seed = PadProvider.get();
                        params.put(CodeDecoder.decode("", key, (short) ((seed | 0x47c4) & (~seed | ~18372))), applyPass);
                    }
                    if (alliancePhoneNo != null && alliancePhoneNo.length() > 0) {
                        int seed = ShiftProvider.get();
                        short key = (short) ((seed | 0xffffe57c) & (~seed | ~-6788));
                        short step = (short) (ShiftProvider.get() ^ 0xffff8780);
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // * binds tighter than ^, so this is (len × step) XOR key. The carry
                            // loop then adds it to the code point.
                            int sum = len * step ^ key;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[len] = codec.fromCode(sum);
                            len++;
                        }
                        params.put(new String(codes, 0, len), alliancePhoneNo);
                    }
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT.STATUS.getUrl(), params, "", eventHandler);
                    break;
                }
            // Passes the reduced state on. dispatchFallback reduces it again with a fresh
            // KeyProvider value, and that leaves it unchanged when the value repeats: 25 % 7 is 4
            // and 4 % 7 is 4.
            default:
                return dispatchFallback(state, args);
        }
        // Every request case in this method ends here, so callers of the wrappers get null and
        // learn the outcome only through their handler.
        return null;
    }

    /**
     * Handles states 3 to 6 and hands any other state to dispatchExtended. result holds a String
     * only after cases 3 and 4; the request cases 5 and 6 leave it null.
     */
    public static Object dispatchFallback(int id, Object... args)
    {
        String result = null;
        int state = id % (0x586c8949 ^ KeyProvider.get());
        switch (state) {
            case 3:
                // Re-enters the chain through getApiReseponse, passing the three strings with an
                // empty urlSub. The String that call returns becomes result.
                result = getApiReseponse((String) args[0], (String) args[1], (String) args[2], "");
                break;
            case 4:
                {
                    // The four strings fill the PhraseDecoder pattern in order. Extra arguments
                    // are ignored by String.format, while a pattern asking for more than four
                    // throws MissingFormatArgumentException.
                    Object[] formatArgs = {(String) args[0], (String) args[1], (String) args[2], (String) args[3]};
                    int seed = MaskProvider.get();
                    result = String.format(PhraseDecoder.decode("",
                            (short) ((seed | 0xffffe0a0) & (~seed | ~-8032))), formatArgs);
                    break;
                }
            // Builds a JSONObject for ALLIANCE_PRODUCT_BILL.SEARCH_PIN_NO. It holds
            // alliancePhoneNo, userKey when that is non-empty, and, when fidoData is present, a
            // nested object of FIDO-derived fields. It is sent with sendJsonRequest and
            // createHeaders().
            case 5:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String alliancePhoneNo = (String) args[2];
                    String userKey = (String) args[3];
                    FidoData fidoData = (FidoData) args[4];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[5];
                    int seed = MaskProvider.get();
                    short key = (short) (~-21229 & seed | ~seed & ~0x52ec);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // sum starts at 2 × key, and the carry loop adds key again. Each code
                        // point is then lowered by 3 × key + index.
                        int sum = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[len] = codec.fromCode(code - (sum + len));
                        len++;
                    }
                    // Built before any put so it is ready as the start of the trace message if
                    // parsing or encryption fails further down.
                    String logPrefix = new String(codes, 0, len);
                    JSONObject jsonObject = new JSONObject();
                    int seed2 = KeyProvider.get();
                    short key2 = (short) ((seed2 | 0xffffe7cb) & (~seed2 | ~-6197));
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iter2 = new CodePointIterator("");
                    int len2 = 0;
                    while (iter2.hasNext()) {
                        int ch = iter2.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int carry2 = len2;
                        while (carry2 != 0) {
                            int partial = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = partial;
                        }
                        // sum is 2 × key2 + index after the two carry loops. The AND-plus-OR
                        // identity adds it to each code point.
                        codes2[len2] = codec.fromCode((sum & code) + (sum | code));
                        int inc = 1;
                        while (inc != 0) {
                            int partial = len2 ^ inc;
                            inc = (len2 & inc) << 1;
                            len2 = partial;
                        }
                    }
                    String phoneNoName = new String(codes2, 0, len2);
                    Exception error;
                    failed: {
                        withoutUserKey: {
                            try {
                                jsonObject.put(phoneNoName, alliancePhoneNo);
                                // TextUtils.isEmpty is true for both null and an empty string, so
                                // either one skips only the userKey entry.
                                if (TextUtils.isEmpty(userKey)) {
                                    break withoutUserKey;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int seed3 = KeyProvider.get();
                            String userKeyName = StringDecoder.unmask("", (short) ((seed3 | 0xffffc2b0) & (~seed3 | ~-15696)),
                                    (short) (KeyProvider.get() ^ 0xffffe7ec));
                            try {
                                jsonObject.put(userKeyName, userKey);
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        withoutFido: {
                            String fidoOperationUuid;
                            String encSignData;
                            try {
                                // With no fidoData the whole FIDO section is skipped. The request
                                // still goes out with the phone number and, when present, the user
                                // key.
                                if (fidoData == null) {
                                    break withoutFido;
                                }
                                fidoOperationUuid = fidoData.getEncFidoOperationUuid();
                                encSignData = fidoData.encSignData;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            String alliancePhoneNoForCardPay;
                            String signDataForCardPay;
                            try {
                                // Long.parseLong needs alliancePhoneNo to be decimal digits with
                                // an optional sign, within long range. Anything else throws
                                // NumberFormatException into the catch below. Both encrypted
                                // results are Base64-encoded before use.
                                alliancePhoneNoForCardPay = Base64Encoder.encode(ActivityUtils.encrypt(Long.parseLong(alliancePhoneNo), fidoOperationUuid));
                                signDataForCardPay = Base64Encoder.encode(ActivityUtils.encrypt(Long.parseLong(alliancePhoneNo), encSignData));
                            } catch (Exception ex) {
                                int seed3 = SaltProvider.get();
                                short key3 = (short) ((seed3 | 0xffffd6eb) & (~seed3 | ~-10517));
                                int[] codes3 = new int["".length()];
                                CodePointIterator iter3 = new CodePointIterator("");
                                int len3 = 0;
                                while (iter3.hasNext()) {
                                    int ch = iter3.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    int sum = key3 + len3;
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    codes3[len3] = codec.fromCode(sum);
                                    int inc = 1;
                                    while (inc != 0) {
                                        int partial = len3 ^ inc;
                                        inc = (len3 & inc) << 1;
                                        len3 = partial;
                                    }
                                }
                                String traceTag = new String(codes3, 0, len3);
                                ApiResponse response;
                                try {
                                    // The logged detail is logPrefix followed by the exception's
                                    // message. A failure while logging or creating the response
                                    // goes to the generic failure report instead.
                                    ErrorLogger.printTrace(traceTag, new StringBuilder(logPrefix).append(ex.getMessage()).toString());
                                    response = new ApiResponse();
                                    response.success = false;
                                } catch (Exception ex2) {
                                    error = ex2;
                                    break failed;
                                }
                                int seed4 = NonceProvider.get();
                                short key4 = (short) (~12686 & seed4 | ~seed4 & 0x318e);
                                int[] codes4 = new int["".length()];
                                CodePointIterator iter4 = new CodePointIterator("");
                                int len4 = 0;
                                while (iter4.hasNext()) {
                                    int ch = iter4.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    // (key4 & key4) + (key4 | key4) + key4 is 3 × key4, and the
                                    // next line adds the index. The carry loop then adds that to
                                    // each code point.
                                    int base = (key4 & key4) + (key4 | key4) + key4;
                                    int sum = (base & len4) + (base | len4);
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    codes4[len4] = codec.fromCode(sum);
                                    int inc = 1;
                                    while (inc != 0) {
                                        int partial = len4 ^ inc;
                                        inc = (len4 & inc) << 1;
                                        len4 = partial;
                                    }
                                }
                                String message = new String(codes4, 0, len4);
                                try {
                                    response.message = message;
                                    // If eventHandler is null this call throws
                                    // NullPointerException. The catch routes that to the failed
                                    // path, whose null check then skips reporting.
                                    eventHandler.onEventStart(response);
                                    // This break leaves the switch, not a loop, so neither the
                                    // request below nor the generic failure report runs.
                                    break;
                                } catch (Exception ex2) {
                                    error = ex2;
                                    break failed;
                                }
                            }
                            JSONObject externalData;
                            withoutExtension: {
                                try {
                                    // Created before the extension check, so the phone and sign
                                    // fields below can still be added when extensionData is empty.
                                    externalData = new JSONObject();
                                    // fidoData cannot be null here, because a null value already
                                    // broke out of withoutFido above.
                                    if (TextUtils.isEmpty(fidoData.extensionData)) {
                                        break withoutExtension;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int seed3 = OffsetProvider.get();
                                int seed4 = OffsetProvider.get();
                                String extensionName = WordDecoder.decode("",
                                        (short) ((seed3 | 0x269c) & (~seed3 | ~9884)),
                                        (short) (~23815 & seed4 | ~seed4 & 0x5d07));
                                try {
                                    externalData.put(extensionName, fidoData.extensionData);
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            withoutPhoneNo: {
                                try {
                                    // The encrypted phone value is added only when non-empty, and
                                    // the same test guards the sign data next.
                                    if (TextUtils.isEmpty(alliancePhoneNoForCardPay)) {
                                        break withoutPhoneNo;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                String phoneName = GlyphDecoder.decode("",
                                        (short) (NonceProvider.get() ^ 0x49c4));
                                try {
                                    externalData.put(phoneName, alliancePhoneNoForCardPay);
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            withoutSignData: {
                                try {
                                    if (TextUtils.isEmpty(signDataForCardPay)) {
                                        break withoutSignData;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int seed3 = MaskProvider.get();
                                String signDataName = LiteralDecoder.decode("",
                                        (short) ((seed3 | 0xffff86a8) & (~seed3 | ~-31064)));
                                try {
                                    externalData.put(signDataName, signDataForCardPay);
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            try {
                                // When none of the three FIDO fields were added, externalData is
                                // empty. break withoutFido then skips attaching it, so no empty
                                // nested object is sent.
                                if (externalData.length() <= 0) {
                                    break withoutFido;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            String externalName = StringDecoder.decode("", (short) (MaskProvider.get() ^ 0xffff8c73));
                            try {
                                jsonObject.put(externalName, externalData);
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        // Reached with or without FIDO data. The break that follows exits the
                        // switch, so the failure report below is skipped.
                        requestParams.sendJsonRequest(context, RequestParams3.createHeaders(), ApiUrls.ALLIANCE_PRODUCT_BILL.SEARCH_PIN_NO.getUrl(), jsonObject, "", eventHandler);
                        break;
                    }
                    // Reports only the message of whichever put or lookup failed first, and sends
                    // no request.
                    if (eventHandler != null) {
                        ApiResponse response = new ApiResponse();
                        response.message = error.getMessage();
                        eventHandler.onEventStart(response);
                    }
                    break;
                }
            // Form POST to ALLIANCE_PRODUCT.GET_ALLIANCE_MEMBER_INFO. Unlike the signed-PIN case
            // it uses sendRequest with a map, and it encrypts the FIDO values with userKey parsed
            // as a long instead of alliancePhoneNo.
            case 6:
                {
                    Context context = (Context) args[0];
                    RequestParams3 requestParams = (RequestParams3) args[1];
                    String alliancePhoneNo = (String) args[2];
                    String userKey = (String) args[3];
                    String alliancePid = (String) args[4];
                    String phoneNo = (String) args[5];
                    FidoData fidoData = (FidoData) args[6];
                    BaseEventHandler eventHandler = (BaseEventHandler) args[7];
                    Map<String, String> params = new HashMap<>();
                    int seed = SaltProvider.get();
                    // alliancePhoneNo is always put, even when null, since HashMap accepts null
                    // values. phoneNo and alliancePid below are added only when non-empty.
                    params.put(CodeDecoder.decode("", (short) (~-23381 & seed | ~seed & ~0x5b54),
                            (short) (SaltProvider.get() ^ 0xfffff29f)), alliancePhoneNo);
                    short key = (short) (PadProvider.get() ^ 0x519e);
                    short step = (short) (PadProvider.get() ^ 0x2166);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iter = new CodePointIterator("");
                    int len = 0;
                    while (iter.hasNext()) {
                        int ch = iter.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = len * step ^ key;
                        // (len × step) XOR key is added to each code point with the AND-plus-OR
                        // identity.
                        codes[len] = codec.fromCode((sum & code) + (sum | code));
                        int inc = 1;
                        while (inc != 0) {
                            int partial = len ^ inc;
                            inc = (len & inc) << 1;
                            len = partial;
                        }
                    }
                    params.put(new String(codes, 0, len), userKey);
                    if (!TextUtils.isEmpty(phoneNo)) {
                        int seed2 = ShiftProvider.get();
                        int seed3 = ShiftProvider.get();
                        params.put(CodeDecoder.unmask("",
                                (short) (~-30436 & seed2 | ~seed2 & ~0x76e3),
                                (short) ((seed3 | 0xffffd913) & (~seed3 | ~-9965))), phoneNo);
                    }
                    if (!TextUtils.isEmpty(alliancePid)) {
                        int seed2 = NonceProvider.get();
                        short key2 = (short) (~10148 & seed2 | ~seed2 & 0x27a4);
                        int seed3 = NonceProvider.get();
                        short step2 = (short) ((seed3 | 0x1ed2) & (~seed3 | ~7890));
                        int[] codes2 = new int[""
                                .length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int ch = iter2.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.keys[len2 % KeyTable.keys.length];
                            // sum is 2 × key2 + index × step2. It is XORed with the table entry
                            // and then added to the code point by the carry loop.
                            int sum = (key2 & key2) + (key2 | key2) + len2 * step2;
                            int mixed = ~sum & tableKey | ~tableKey & sum;
                            while (code != 0) {
                                int partial = mixed ^ code;
                                code = (mixed & code) << 1;
                                mixed = partial;
                            }
                            codes2[len2] = codec.fromCode(mixed);
                            len2 = (len2 & 1) + (len2 | 1);
                        }
                        params.put(new String(codes2, 0, len2), alliancePid);
                    }
                    if (fidoData != null) {
                        // These reads sit outside any try, so an exception thrown by
                        // getEncFidoOperationUuid leaves dispatchFallback and reaches the
                        // wrapper's caller.
                        String fidoOperationUuid = fidoData.getEncFidoOperationUuid();
                        String encSignData = fidoData.encSignData;
                        String alliancePhoneNoForCardPay;
                        String signDataForCardPay;
                        try {
                            alliancePhoneNoForCardPay = Base64Encoder.encode(ActivityUtils.encrypt(Long.parseLong(userKey), fidoOperationUuid));
                            signDataForCardPay = Base64Encoder.encode(ActivityUtils.encrypt(Long.parseLong(userKey), encSignData));
                        } catch (Exception e) {
                            int seed2;
                            int seed3;
                            String detail = new StringBuilder(TextDecoder.decode("",
                                    (short) (~28812 & (seed2 = PadProvider.get()) | ~seed2 & 0x708c),
                                    (short) (~22689 & (seed3 = PadProvider.get()) | ~seed3 & 0x58a1))).append(e.getMessage())
                                    .toString();
                            int seed4 = NonceProvider.get();
                            ErrorLogger.printTrace(PhraseDecoder.decode("", (short) (~32137 & seed4 | ~seed4 & 0x7d89)),
                                    detail);
                            ApiResponse response = new ApiResponse();
                            response.success = false;
                            response.message = TokenDecoder.decode("", (short) (MaskProvider.get() ^ 0xffff92c4));
                            eventHandler.onEventStart(response);
                            break;
                        }
                        // Each of the three FIDO-derived entries is added independently, and only
                        // when its own value is non-empty.
                        if (!TextUtils.isEmpty(fidoData.extensionData)) {
                            int seed2 = MaskProvider.get();
                            short key2 = (short) ((seed2 | 0xffff822b) & (~seed2 | ~-32213));
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointIterator iter2 = new CodePointIterator("");
                            int len2 = 0;
                            while (iter2.hasNext()) {
                                int ch = iter2.next();
                                CharCodec codec = CharCodec.of(ch);
                                // ~len2 & key2 | ~key2 & len2 is key2 XOR len2. For example key2
                                // 10 at index 3 subtracts 9.
                                codes2[len2] = codec.fromCode(codec.toCode(ch) - (~len2 & key2 | ~key2 & len2));
                                len2++;
                            }
                            params.put(new String(codes2, 0, len2), fidoData.extensionData);
                        }
                        if (!TextUtils.isEmpty(alliancePhoneNoForCardPay)) {
                            int seed2 = PadProvider.get();
                            int seed3 = PadProvider.get();
                            params.put(SymbolDecoder.decode("",
                                    (short) (~3679 & seed2 | ~seed2 & 0xe5f), (short) (~12581 & seed3 | ~seed3 & 0x3125)), alliancePhoneNoForCardPay);
                        }
                        if (!TextUtils.isEmpty(signDataForCardPay)) {
                            int seed2 = NonceProvider.get();
                            short key2 = (short) (~5868 & seed2 | ~seed2 & 0x16ec);
                            int[] codes2 = new int[""
                                    .length()];
                            CodePointIterator iter2 = new CodePointIterator("");
                            int len2 = 0;
                            while (iter2.hasNext()) {
                                int ch = iter2.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short tableKey = KeyTable.keys[len2 % KeyTable.keys.length];
                                int sum = (key2 & len2) + (key2 | len2);
                                // sum is key2 + index. Its XOR with the table entry is subtracted
                                // from each code point.
                                codes2[len2] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                                int inc = 1;
                                while (inc != 0) {
                                    int partial = len2 ^ inc;
                                    inc = (len2 & inc) << 1;
                                    len2 = partial;
                                }
                            }
                            params.put(new String(codes2, 0, len2), signDataForCardPay);
                        }
                    }
                    // Sent whether or not fidoData was given. The encryption catch above is the
                    // one branch here that ends the case without sending.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiUrls.ALLIANCE_PRODUCT.GET_ALLIANCE_MEMBER_INFO.getUrl(), params, "",
                            eventHandler);
                    break;
                }
            default:
                // The already reduced state goes on to dispatchExtended, which applies the same
                // modulus once more.
                return dispatchExtended(state, args);
        }
        // null for cases 5 and 6, or the String set by case 3 or case 4.
        return result;
    }

    /**
     * Handles states 7 to 10 and returns null for any other state, so an id no case matches is
     * ignored without error. The whole body is wrapped in a catch of Throwable, including the
     * checked reflection exceptions of cases 9 and 10, and each one is rethrown unchanged through
     * rethrow.
     */
    public static Object dispatchExtended(int id, Object... args)
    {
        try {
            switch (id % (0x586c8949 ^ KeyProvider.get())) {
                // Form POST to ALLIANCE_PRODUCT_BILL.EASY_PAYMENT_PG_STATUS_CHECK. userKey,
                // operatorNo, merctNo, applyNo, orderNo, the amount and quotaMonth are always put,
                // while listSubject, payMethod, posPayInfo and cardCode are added only when
                // non-empty. Three more entries carry values produced here.
                case 7:
                    {
                        Context context = (Context) args[0];
                        String userKey = (String) args[1];
                        String operatorNo = (String) args[2];
                        String merctNo = (String) args[3];
                        String applyNo = (String) args[4];
                        String orderNo = (String) args[5];
                        // The cast unboxes the Long that the varargs call created. A null element
                        // would throw NullPointerException, which the outer catch rethrows to the
                        // caller.
                        long amt = (Long) args[6];
                        String listSubject = (String) args[7];
                        String payMethod = (String) args[8];
                        String posPayInfo = (String) args[9];
                        String cardCode = (String) args[10];
                        String quotaMonth = (String) args[11];
                        RequestParams3 requestParams = (RequestParams3) args[12];
                        BaseEventHandler eventHandler = (BaseEventHandler) args[13];
                        Map<String, String> params = new HashMap<>();
                        int seed = MaskProvider.get();
                        short key = (short) ((seed | 0xffff8d5a) & (~seed | ~-29350));
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = key + key;
                            // sum is 2 × key, and the AND-plus-OR identity adds the index. Each
                            // code point rises by 2 × key + index.
                            codes[len] = codec.fromCode((sum & len) + (sum | len) + code);
                            len++;
                        }
                        params.put(new String(codes, 0, len), userKey);
                        int seed2 = SeedProvider.get();
                        int seed3 = SeedProvider.get();
                        params.put(StringDecoder.unmask("", (short) ((seed2 | 0x465f) & (~seed2 | ~18015)),
                                (short) (~20997 & seed3 | ~seed3 & 0x5205)), operatorNo);
                        short key2 = (short) (ShiftProvider.get() ^ 0xffffb0cd);
                        int seed4 = ShiftProvider.get();
                        params.put(WordDecoder.decode("", key2, (short) ((seed4 | 0xffffb602) & (~seed4 | ~-18942))), merctNo);
                        int seed5 = KeyProvider.get();
                        short key3 = (short) (~-13991 & seed5 | ~seed5 & ~0x36a6);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int ch = iter2.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // key3 XOR index, then added to each code point. key3 6 at index 3
                            // adds 5.
                            int sum = (key3 | len2) & (~key3 | ~len2);
                            codes2[len2] = codec.fromCode((sum & code) + (sum | code));
                            len2++;
                        }
                        params.put(new String(codes2, 0, len2), applyNo);
                        int seed6 = PadProvider.get();
                        params.put(LiteralDecoder.decode("", (short) ((seed6 | 0x40dc) & (~seed6 | ~16604))), orderNo);
                        int seed7 = KeyProvider.get();
                        short key4 = (short) (~-27376 & seed7 | ~seed7 & ~0x6aef);
                        int[] codes3 = new int["".length()];
                        CodePointIterator iter3 = new CodePointIterator("");
                        int len3 = 0;
                        while (iter3.hasNext()) {
                            int ch = iter3.next();
                            CharCodec codec = CharCodec.of(ch);
                            // key4 & key4 and key4 | key4 are both key4, so this subtracts 2 ×
                            // key4 + index from each code point.
                            codes3[len3] = codec.fromCode(codec.toCode(ch) - ((key4 & key4) + (key4 | key4) + len3));
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len3 ^ inc;
                                inc = (len3 & inc) << 1;
                                len3 = partial;
                            }
                        }
                        // String.valueOf gives the plain decimal text of the amount, for example
                        // 15000 becomes "15000", with a leading minus sign for negative values.
                        params.put(new String(codes3, 0, len3), String.valueOf(amt));
                        if (!TextUtils.isEmpty(listSubject)) {
                            int subjectSeed = ShiftProvider.get();
                            params.put(GlyphDecoder.unmask("", (short) ((subjectSeed | 0xffffd015) & (~subjectSeed | ~-12267))), listSubject);
                        }
                        if (!TextUtils.isEmpty(payMethod)) {
                            params.put(CharDecoder.decode("", (short) (ShiftProvider.get() ^ 0xffffd912)), payMethod);
                        }
                        if (!TextUtils.isEmpty(posPayInfo)) {
                            int infoSeed = ShiftProvider.get();
                            int infoSeed2 = ShiftProvider.get();
                            params.put(CodeDecoder.decode("",
                                    (short) (~-25595 & infoSeed | ~infoSeed & ~0x63fa),
                                    (short) ((infoSeed2 | 0xffffa28e) & (~infoSeed2 | ~-23922))), posPayInfo);
                        }
                        if (!TextUtils.isEmpty(cardCode)) {
                            short cardKey = (short) (SaltProvider.get() ^ 0xffffafe9);
                            int cardSeed = SaltProvider.get();
                            params.put(TextDecoder.unmask("", cardKey,
                                    (short) (~-5587 & cardSeed | ~cardSeed & ~0x15d2)), cardCode);
                        }
                        int seed8 = SeedProvider.get();
                        short key5 = (short) ((seed8 | 0x541) & (~seed8 | ~1345));
                        short step = (short) (SeedProvider.get() ^ 0xf76);
                        int[] codes4 = new int["".length()];
                        CodePointIterator iter4 = new CodePointIterator("");
                        int len4 = 0;
                        while (iter4.hasNext()) {
                            int ch = iter4.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.keys[len4 % KeyTable.keys.length];
                            int sum = len4 * step + key5;
                            // * binds before +, so sum is index × step + key5; step 7 and key5 100
                            // at index 3 give 121. That value is XORed with the table entry and
                            // then subtracted.
                            codes4[len4] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len4 ^ inc;
                                inc = (len4 & inc) << 1;
                                len4 = partial;
                            }
                        }
                        String name = new String(codes4, 0, len4);
                        short key6 = (short) (SeedProvider.get() ^ 0x13ce);
                        int seed9 = SeedProvider.get();
                        // Both the key and the value of this entry are produced here. The value
                        // comes from CharDecoder.unmask, not from an argument.
                        params.put(name, CharDecoder.unmask("", key6, (short) (~4137 & seed9 | ~seed9 & 0x1029)));
                        int seed10 = SaltProvider.get();
                        String name2 = PhraseDecoder.unmask("", (short) (~-25059 & seed10 | ~seed10 & ~0x61e2));
                        int seed11 = NonceProvider.get();
                        short key7 = (short) ((seed11 | 0x100f) & (~seed11 | ~4111));
                        int seed12 = NonceProvider.get();
                        short offset = (short) ((seed12 | 0x2d86) & (~seed12 | ~11654));
                        int[] codes5 = new int["".length()];
                        CodePointIterator iter5 = new CodePointIterator("");
                        int len5 = 0;
                        while (iter5.hasNext()) {
                            int ch = iter5.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Every term is added, so code point c at index i becomes c + key7 + i
                            // + offset.
                            codes5[len5] = codec.fromCode(key7 + len5 + codec.toCode(ch) + offset);
                            len5 = (len5 & 1) + (len5 | 1);
                        }
                        params.put(name2, new String(codes5, 0, len5));
                        String name3 = TokenDecoder.unmask("", (short) (NonceProvider.get() ^ 0x46d8));
                        int seed13 = PadProvider.get();
                        short key8 = (short) ((seed13 | 0x6e47) & (~seed13 | ~28231));
                        int seed14 = PadProvider.get();
                        short offset2 = (short) ((seed14 | 0x7374) & (~seed14 | ~29556));
                        int[] codes6 = new int[""
                                .length()];
                        CodePointIterator iter6 = new CodePointIterator("");
                        int len6 = 0;
                        while (iter6.hasNext()) {
                            int ch = iter6.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = key8 + len6;
                            // key8 + index is added to each code point with the identity, and then
                            // offset2 is subtracted.
                            codes6[len6] = codec.fromCode((sum & code) + (sum | code) - offset2);
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len6 ^ inc;
                                inc = (len6 & inc) << 1;
                                len6 = partial;
                            }
                        }
                        params.put(name3, new String(codes6, 0, len6));
                        int seed15 = MaskProvider.get();
                        short key9 = (short) ((seed15 | 0xffffee32) & (~seed15 | ~-4558));
                        int[] codes7 = new int["".length()];
                        CodePointIterator iter7 = new CodePointIterator("");
                        int len7 = 0;
                        while (iter7.hasNext()) {
                            int ch = iter7.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes7[len7] = codec.fromCode(codec.toCode(ch) - (key9 + len7));
                            len7++;
                        }
                        // quotaMonth is put even when it is null or empty, unlike the four
                        // optional fields above.
                        params.put(new String(codes7, 0, len7), quotaMonth);
                        requestParams.sendRequest(context, RequestMethod.POST,
                                ApiUrls.ALLIANCE_PRODUCT_BILL.EASY_PAYMENT_PG_STATUS_CHECK.getUrl(), params, "", eventHandler);
                        break;
                    }
                // Posts payNo, userKey, operatorNo, merctNo, applyNo and orderNo unconditionally,
                // plus three entries whose values come from decoder calls. The target is the same
                // EASY_PAYMENT_PG_STATUS_CHECK URL as the previous case.
                case 8:
                    {
                        Context context = (Context) args[0];
                        String payNo = (String) args[1];
                        String userKey = (String) args[2];
                        String operatorNo = (String) args[3];
                        String merctNo = (String) args[4];
                        String applyNo = (String) args[5];
                        String orderNo = (String) args[6];
                        RequestParams3 requestParams = (RequestParams3) args[7];
                        BaseEventHandler eventHandler = (BaseEventHandler) args[8];
                        Map<String, String> params = new HashMap<>();
                        params.put(TokenDecoder.decode("", (short) (OffsetProvider.get() ^ 0x624a)), payNo);
                        short key = (short) (SeedProvider.get() ^ 0x50f0);
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // 2 × key + index is added to each code point by the carry loop.
                            int sum = (key & key) + (key | key) + len;
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[len] = codec.fromCode(sum);
                            len = (len & 1) + (len | 1);
                        }
                        params.put(new String(codes, 0, len), userKey);
                        short key2 = (short) (OffsetProvider.get() ^ 0x49af);
                        int seed = OffsetProvider.get();
                        short step = (short) (~28974 & seed | ~seed & 0x712e);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int ch = iter2.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = len2 * step;
                            // sum is index × step, and its XOR with key2 is subtracted. At index 0
                            // that is just key2.
                            codes2[len2] = codec.fromCode(code - (~key2 & sum | ~sum & key2));
                            len2 = (len2 & 1) + (len2 | 1);
                        }
                        params.put(new String(codes2, 0, len2), operatorNo);
                        short key3 = (short) (MaskProvider.get() ^ 0xffffb6da);
                        int seed2 = MaskProvider.get();
                        params.put(WordDecoder.decode("", key3, (short) (~-31829 & seed2 | ~seed2 & ~0x7c54)), merctNo);
                        int seed3 = NonceProvider.get();
                        params.put(GlyphDecoder.decode("", (short) ((seed3 | 0x2f6f) & (~seed3 | ~12143))), applyNo);
                        int seed4 = SaltProvider.get();
                        String name = LiteralDecoder.decode("",
                                (short) ((seed4 | 0xffffe648) & (~seed4 | ~-6584)));
                        int seed5 = SeedProvider.get();
                        params.put(name, StringDecoder.decode("", (short) (~25683 & seed5 | ~seed5 & 0x6453)));
                        String name2 = GlyphDecoder.unmask("", (short) (NonceProvider.get() ^ 0x429b));
                        int seed6 = MaskProvider.get();
                        params.put(name2, CharDecoder.decode("", (short) (~-20078 & seed6 | ~seed6 & ~0x4e6d)));
                        int seed7 = NonceProvider.get();
                        String name3 = CodeDecoder.decode("",
                                (short) ((seed7 | 0x3b7f) & (~seed7 | ~15231)), (short) (NonceProvider.get() ^ 0x611f));
                        int seed8 = ShiftProvider.get();
                        int seed9 = ShiftProvider.get();
                        params.put(name3,
                                TextDecoder.unmask("", (short) ((seed8 | 0xffffd4b9) & (~seed8 | ~-11079)),
                                (short) (~-17736 & seed9 | ~seed9 & ~0x4547)));
                        // HashMap keeps no insertion order, so adding orderNo last does not decide
                        // where it appears when the map is iterated.
                        params.put(CodeDecoder.unmask("", (short) (OffsetProvider.get() ^ 0x314d), (short) (OffsetProvider.get() ^ 0x14c)), orderNo);
                        requestParams.sendRequest(context, RequestMethod.POST,
                                ApiUrls.ALLIANCE_PRODUCT_BILL.EASY_PAYMENT_PG_STATUS_CHECK.getUrl(), params, "", eventHandler);
                        break;
                    }
                // Builds a query string from userKey, a period string and today's date, and
                // derives a checksum from it with AllianceSecureHelper.CHECK_SUM_ENCODER. The form
                // map and the checksum are then sent through sendWithHeaders to a URL read from a
                // string resource.
                case 9:
                    {
                        Context context = (Context) args[0];
                        String userKey = (String) args[1];
                        ScrapingDurationType scrapingDurationType = (ScrapingDurationType) args[2];
                        RequestParams3 requestParams = (RequestParams3) args[3];
                        BaseEventHandler eventHandler = (BaseEventHandler) args[4];
                        HashMap<String, String> params = new HashMap<>();
                        // Kept apart from params and given to sendWithHeaders as its own argument.
                        // It only ever holds the checksum.
                        Map<String, String> encryptParams = new HashMap<>();
                        int seed = MaskProvider.get();
                        params.put(CharDecoder.unmask("", (short) (~-8040 & seed | ~seed & ~0x1f67),
                                (short) (MaskProvider.get() ^ 0xffffcb83)), userKey);
                        int seed2 = PadProvider.get();
                        String datePattern = PhraseDecoder.unmask("", (short) (~1763 & seed2 | ~seed2 & 0x6e3));
                        // SimpleDateFormat uses the default locale and time zone, so the date
                        // follows the device clock and zone at the moment of the call.
                        String today = new SimpleDateFormat(datePattern).format(new Date());
                        String period;
                        // A week maps to formatDateOffset(1), a month to formatWeekOffset(1) and
                        // three months to formatWeekOffset(3). Any other value is reported and
                        // continues with an empty period.
                        switch (scrapingDurationType) {
                            case A_WEEK:
                                period = DateLabelFormatter.formatDateOffset(1);
                                break;
                            case A_MONTH:
                                period = DateLabelFormatter.formatWeekOffset(1);
                                break;
                            case THREE_MONTH:
                                period = DateLabelFormatter.formatWeekOffset(3);
                                break;
                            default:
                                {
                                    // An unexpected duration is reported to
                                    // ErrorLogger.reportSimple under ALLIANCE_PRODUCT_TRH, with a
                                    // message made of a prefix, the duration name and a suffix.
                                    // The request is not aborted.
                                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                                    int seed3 = MaskProvider.get();
                                    short key = (short) (~-30172 & seed3 | ~seed3 & ~0x75db);
                                    short offset = (short) (MaskProvider.get() ^ 0xffffe03a);
                                    int[] codes = new int[""
                                            .length()];
                                    CodePointIterator iter = new CodePointIterator("");
                                    int len = 0;
                                    while (iter.hasNext()) {
                                        int ch = iter.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        // index + key, then the code point, then offset are added,
                                        // using the identity and two carry loops.
                                        int sum = (key & len) + (key | len);
                                        while (code != 0) {
                                            int partial = sum ^ code;
                                            code = (sum & code) << 1;
                                            sum = partial;
                                        }
                                        int carry = offset;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes[len] = codec.fromCode(sum);
                                        len = (len & 1) + (len | 1);
                                    }
                                    String prefix = new String(codes, 0, len);
                                    StringBuilder sb = new StringBuilder(prefix);
                                    String durationName;
                                    if (scrapingDurationType == null) {
                                        int seed4 = SeedProvider.get();
                                        short key2 = (short) ((seed4 | 0x59d1) & (~seed4 | ~22993));
                                        int[] codes2 = new int["".length()];
                                        CodePointIterator iter2 = new CodePointIterator("");
                                        int len2 = 0;
                                        while (iter2.hasNext()) {
                                            int ch = iter2.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            short tableKey = KeyTable.keys[len2 % KeyTable.keys.length];
                                            int sum = (key2 & len2) + (key2 | len2);
                                            codes2[len2] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                                            int inc = 1;
                                            while (inc != 0) {
                                                int partial = len2 ^ inc;
                                                inc = (len2 & inc) << 1;
                                                len2 = partial;
                                            }
                                        }
                                        durationName = new String(codes2, 0, len2);
                                    } else {
                                        // name() returns the enum constant's declared identifier,
                                        // which becomes part of the error message.
                                        durationName = scrapingDurationType.name();
                                    }
                                    StringBuilder sb2 = sb.append(durationName);
                                    int seed5 = ShiftProvider.get();
                                    String detail = sb2.append(TextDecoder.decode("\r", (short) (~-6297 & seed5 | ~seed5 & ~0x1898),
                                            (short) (ShiftProvider.get() ^ 0xffffbc35))).toString();
                                    int seed6 = NonceProvider.get();
                                    short key3 = (short) (~16878 & seed6 | ~seed6 & 0x41ee);
                                    int[] codes3 = new int[""
                                            .length()];
                                    CodePointIterator iter3 = new CodePointIterator("");
                                    int len3 = 0;
                                    while (iter3.hasNext()) {
                                        int ch = iter3.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes3[len3] = codec.fromCode(codec.toCode(ch) - (key3 + len3));
                                        len3++;
                                    }
                                    ErrorLogger.reportSimple(new String(codes3, 0, len3), neloThrowableEnum, detail);
                                    period = "";
                                    break;
                                }
                        }
                        // This builder exists only to feed the checksum. It is never sent, and
                        // params holds the fields that go out.
                        Uri.Builder builder = new Uri.Builder()
                                .appendQueryParameter(TokenDecoder.decode("", (short) (ShiftProvider.get() ^ 0xffffc724)),
                                userKey);
                        short key4 = (short) (SaltProvider.get() ^ 0xffffc26c);
                        int[] codes4 = new int["".length()];
                        CodePointIterator iter4 = new CodePointIterator("");
                        int len4 = 0;
                        while (iter4.hasNext()) {
                            int ch = iter4.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int base = key4 + key4;
                            // base is 2 × key4, and the identity adds the index. The carry loop
                            // then adds that to each code point.
                            int sum = (base & len4) + (base | len4);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes4[len4] = codec.fromCode(sum);
                            len4++;
                        }
                        // appendQueryParameter percent-encodes both names and values, so the
                        // checksum covers the encoded form of the period and the other fields.
                        Uri.Builder builder2 = builder.appendQueryParameter(new String(codes4, 0, len4), period);
                        short key5 = (short) (NonceProvider.get() ^ 0x4796);
                        int seed7 = NonceProvider.get();
                        short step = (short) (~11173 & seed7 | ~seed7 & 0x2ba5);
                        int[] codes5 = new int["".length()];
                        CodePointIterator iter5 = new CodePointIterator("");
                        int len5 = 0;
                        while (iter5.hasNext()) {
                            int ch = iter5.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = len5 * step;
                            codes5[len5] = codec.fromCode(code - (~key5 & sum | ~sum & key5));
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len5 ^ inc;
                                inc = (len5 & inc) << 1;
                                len5 = partial;
                            }
                        }
                        // A Uri.Builder holding only query parameters renders as a leading '?'
                        // followed by the query. substring(1) drops the '?', so the checksum is
                        // computed over name=value pairs joined by '&'.
                        String checkSum = AllianceSecureHelper.CHECK_SUM_ENCODER(userKey,
                                builder2.appendQueryParameter(new String(codes5, 0, len5), today).toString().substring(1));
                        short key6 = (short) (MaskProvider.get() ^ 0xffffcfa0);
                        int seed8 = MaskProvider.get();
                        // Only the checksum goes into encryptParams. userKey stays in params.
                        encryptParams.put(WordDecoder.decode("", key6, (short) ((seed8 | 0xffffd49b) & (~seed8 | ~-11109))), checkSum);
                        // The API URL resource is resolved reflectively on the context.
                        int apiUrlRes = R.string.alliance_hanabank_api_url;
                        // Class.forName and getMethod throw checked exceptions such as
                        // ClassNotFoundException and NoSuchMethodException. The surrounding catch
                        // of Throwable passes them on unchecked.
                        Class<?> contextClass = Class.forName(GlyphDecoder.decode("",
                                (short) (KeyProvider.get() ^ 0xffff99ec)));
                        Class<?>[] paramTypes = {int.class};
                        Object[] invokeArgs = {apiUrlRes};
                        short key7 = (short) (NonceProvider.get() ^ 0x34f9);
                        int[] codes6 = new int["".length()];
                        CodePointIterator iter6 = new CodePointIterator("");
                        int len6 = 0;
                        while (iter6.hasNext()) {
                            int ch = iter6.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short tableKey = KeyTable.keys[len6 % KeyTable.keys.length];
                            int sum = key7 + key7 + len6;
                            int mixed = (tableKey | sum) & (~tableKey | ~sum);
                            // mixed is the table entry XOR (2 × key7 + index). The identity then
                            // adds it to each code point.
                            codes6[len6] = codec.fromCode((mixed & code) + (mixed | code));
                            len6++;
                        }
                        // getMethod finds only public methods, declared on the class or inherited,
                        // whose single parameter is an int.
                        Method getter = contextClass.getMethod(new String(codes6, 0, len6), paramTypes);
                        Object value;
                        try {
                            // setAccessible(true) turns off Java access checks for this Method. An
                            // exception thrown inside the invoked method arrives wrapped in
                            // InvocationTargetException, and throwing getCause() passes on the
                            // original instead of the wrapper.
                            getter.setAccessible(true);
                            value = getter.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked method's return value must be a String. Anything else throws
                        // ClassCastException, which the outer catch rethrows.
                        String apiUrl = (String) value;
                        RequestMethod requestMethod = RequestMethod.POST;
                        int seed9 = PadProvider.get();
                        short key8 = (short) (~13732 & seed9 | ~seed9 & 0x35a4);
                        int[] codes7 = new int["".length()];
                        CodePointIterator iter7 = new CodePointIterator("");
                        int len7 = 0;
                        while (iter7.hasNext()) {
                            int ch = iter7.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = (key8 & key8) + (key8 | key8);
                            int carry = len7;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum is 2 × key8 + index and is subtracted from each code point. The
                            // result becomes the final string argument of sendWithHeaders.
                            codes7[len7] = codec.fromCode(code - sum);
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len7 ^ inc;
                                inc = (len7 & inc) << 1;
                                len7 = partial;
                            }
                        }
                        // sendWithHeaders takes params, the method, the resolved URL and
                        // encryptParams separately, unlike the sendRequest calls of the other form
                        // cases.
                        requestParams.sendWithHeaders(context, params, requestMethod, apiUrl, encryptParams, new String(codes7, 0, len7), eventHandler);
                        break;
                    }
                // Posts userKey, the page number and one value built here, plus optional period,
                // in/out and token entries. The target is GET_TRADE_RECORD_LIST, or, when
                // ServerEnv.useBillApiHost() is true, a URL made from a string resource followed
                // by a suffix.
                case 10:
                    {
                        Context context = (Context) args[0];
                        String userKey = (String) args[1];
                        ScrapingDurationType scrapingDurationType = (ScrapingDurationType) args[2];
                        ScrapingInOutType scrapingInOutType = (ScrapingInOutType) args[3];
                        // The Integer cast is followed by auto-unboxing, so a null element would
                        // throw NullPointerException, which the outer catch rethrows.
                        int page = (Integer) args[4];
                        String token = (String) args[5];
                        RequestParams3 requestParams = (RequestParams3) args[6];
                        BaseEventHandler eventHandler = (BaseEventHandler) args[7];
                        Map<String, String> params = new HashMap<>();
                        int seed = PadProvider.get();
                        short key = (short) (~19451 & seed | ~seed & 0x4bfb);
                        int[] codes = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int len = 0;
                        while (iter.hasNext()) {
                            int ch = iter.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = key;
                            int carry = len;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The carry loop gives key + index, and the code point is added to it.
                            codes[len] = codec.fromCode(sum + code);
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len ^ inc;
                                inc = (len & inc) << 1;
                                len = partial;
                            }
                        }
                        params.put(new String(codes, 0, len), userKey);
                        int seed2 = SeedProvider.get();
                        params.put(CharDecoder.decode("",
                                (short) ((seed2 | 0x77f5) & (~seed2 | ~30709))), String.valueOf(page));
                        short key2 = (short) (SeedProvider.get() ^ 0x5984);
                        int seed3 = SeedProvider.get();
                        String name = CodeDecoder.decode("", key2, (short) (~29366 & seed3 | ~seed3 & 0x72b6));
                        int seed4 = OffsetProvider.get();
                        short key3 = (short) ((seed4 | 0x5a1b) & (~seed4 | ~23067));
                        int seed5 = OffsetProvider.get();
                        short step = (short) (~20448 & seed5 | ~seed5 & 0x4fe0);
                        int[] codes2 = new int["".length()];
                        CodePointIterator iter2 = new CodePointIterator("");
                        int len2 = 0;
                        while (iter2.hasNext()) {
                            int ch = iter2.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = len2 * step ^ key3;
                            // (index × step) XOR key3 is added to each code point with the
                            // AND-plus-OR identity.
                            codes2[len2] = codec.fromCode((sum & code) + (sum | code));
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len2 ^ inc;
                                inc = (len2 & inc) << 1;
                                len2 = partial;
                            }
                        }
                        params.put(name, new String(codes2, 0, len2));
                        // Starts empty so that an in/out type no case handles adds no entry.
                        String inOutCode = "";
                        String period;
                        // Unlike the history case, each known duration maps to a string produced
                        // here instead of a DateLabelFormatter result. Any other value leaves
                        // period empty and logs nothing.
                        switch (scrapingDurationType) {
                            case A_WEEK:
                                {
                                    int weekSeed = OffsetProvider.get();
                                    short weekKey = (short) (~29722 & weekSeed | ~weekSeed & 0x741a);
                                    int[] weekCodes = new int["".length()];
                                    CodePointIterator weekIter = new CodePointIterator("");
                                    int weekLen = 0;
                                    while (weekIter.hasNext()) {
                                        int ch = weekIter.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        // ~weekLen & weekKey | ~weekKey & weekLen is weekKey XOR
                                        // index, which is subtracted from each code point.
                                        weekCodes[weekLen] = codec.fromCode(codec.toCode(ch) - (~weekLen & weekKey | ~weekKey & weekLen));
                                        weekLen = (weekLen & 1) + (weekLen | 1);
                                    }
                                    period = new String(weekCodes, 0, weekLen);
                                    break;
                                }
                            case A_MONTH:
                                {
                                    int monthSeed = NonceProvider.get();
                                    short monthKey = (short) ((monthSeed | 0xfa4) & (~monthSeed | ~4004));
                                    int monthSeed2 = NonceProvider.get();
                                    short monthStep = (short) ((monthSeed2 | 0x5c84) & (~monthSeed2 | ~23684));
                                    int[] monthCodes = new int["".length()];
                                    CodePointIterator monthIter = new CodePointIterator("");
                                    int monthLen = 0;
                                    while (monthIter.hasNext()) {
                                        int ch = monthIter.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short tableKey = KeyTable.keys[monthLen % KeyTable.keys.length];
                                        int sum = monthKey + monthKey;
                                        int carry = monthLen * monthStep;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int mixed = ~sum & tableKey | ~tableKey & sum;
                                        // mixed is the table entry XOR (2 × monthKey + index ×
                                        // monthStep). It is added to each code point.
                                        monthCodes[monthLen] = codec.fromCode((mixed & code) + (mixed | code));
                                        monthLen++;
                                    }
                                    period = new String(monthCodes, 0, monthLen);
                                    break;
                                }
                            case THREE_MONTH:
                                {
                                    int quarterSeed = PadProvider.get();
                                    int quarterSeed2 = PadProvider.get();
                                    period = CodeDecoder.unmask("", (short) (~8466 & quarterSeed | ~quarterSeed & 0x2112),
                                            (short) ((quarterSeed2 | 0x47a) & (~quarterSeed2 | ~1146)));
                                    break;
                                }
                            default:
                                period = "";
                                break;
                        }
                        // TextUtils.isEmpty is true for both null and an empty string, so the
                        // period entry is skipped when no known duration matched.
                        if (!TextUtils.isEmpty(period)) {
                            int periodSeed = MaskProvider.get();
                            short periodKey = (short) ((periodSeed | 0xffff8a4e) & (~periodSeed | ~-30130));
                            int periodSeed2 = MaskProvider.get();
                            short periodOffset = (short) ((periodSeed2 | 0xffffd50b) & (~periodSeed2 | ~-10997));
                            int[] periodCodes = new int[""
                                    .length()];
                            CodePointIterator periodIter = new CodePointIterator("");
                            int periodLen = 0;
                            while (periodIter.hasNext()) {
                                int ch = periodIter.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = periodKey;
                                int carry = periodLen;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                // The carry loops give periodKey + index + code, and periodOffset
                                // is added at the end.
                                periodCodes[periodLen] = codec.fromCode(sum + periodOffset);
                                periodLen = (periodLen & 1) + (periodLen | 1);
                            }
                            params.put(new String(periodCodes, 0, periodLen), period);
                        }
                        // IN_OUT, IN and OUT each produce a code. Any other value leaves inOutCode
                        // empty, so the check below adds no entry.
                        switch (scrapingInOutType) {
                            case IN_OUT:
                                {
                                    int ioSeed = OffsetProvider.get();
                                    inOutCode = PhraseDecoder.decode("", (short) (~23020 & ioSeed | ~ioSeed & 0x59ec));
                                    break;
                                }
                            case IN:
                                {
                                    int ioSeed = MaskProvider.get();
                                    short ioKey = (short) ((ioSeed | 0xffffc1cf) & (~ioSeed | ~-15921));
                                    int ioSeed2 = MaskProvider.get();
                                    short ioOffset = (short) ((ioSeed2 | 0xffffd14a) & (~ioSeed2 | ~-11958));
                                    int[] ioCodes = new int["".length()];
                                    CodePointIterator ioIter = new CodePointIterator("");
                                    int ioLen = 0;
                                    while (ioIter.hasNext()) {
                                        int ch = ioIter.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Each code point becomes ioKey + index + code - ioOffset.
                                        ioCodes[ioLen] = codec.fromCode((ioKey & ioLen) + (ioKey | ioLen) + codec.toCode(ch) - ioOffset);
                                        ioLen = (ioLen & 1) + (ioLen | 1);
                                    }
                                    inOutCode = new String(ioCodes, 0, ioLen);
                                    break;
                                }
                            case OUT:
                                inOutCode = TokenDecoder.unmask("", (short) (PadProvider.get() ^ 0x7d06));
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(inOutCode)) {
                            params.put(TokenDecoder.decode("", (short) (ShiftProvider.get() ^ 0xfffffc94)), inOutCode);
                        }
                        // token is added only when non-empty.
                        if (!TextUtils.isEmpty(token)) {
                            short tokenKey = (short) (ShiftProvider.get() ^ 0xffff9ea1);
                            int[] tokenCodes = new int["".length()];
                            CodePointIterator tokenIter = new CodePointIterator("");
                            int tokenLen = 0;
                            while (tokenIter.hasNext()) {
                                int ch = tokenIter.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int base = tokenKey + tokenKey;
                                // base is 2 × tokenKey, the identity adds the index, and the carry
                                // loop adds the result to each code point.
                                int sum = (base & tokenLen) + (base | tokenLen);
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                tokenCodes[tokenLen] = codec.fromCode(sum);
                                tokenLen = (tokenLen & 1) + (tokenLen | 1);
                            }
                            params.put(new String(tokenCodes, 0, tokenLen), token);
                        }
                        // The default URL. It is replaced below only when
                        // ServerEnv.useBillApiHost() returns true.
                        String requestURL = ApiUrls.ALLIANCE_PRODUCT.GET_TRADE_RECORD_LIST.getUrl();
                        if (ServerEnv.useBillApiHost()) {
                            // sb starts empty, so the final URL is the resource value followed
                            // directly by the GlyphDecoder suffix.
                            StringBuilder sb = new StringBuilder();
                            int hostRes = R.string.bill_api_host;
                            int hostSeed = SaltProvider.get();
                            short hostKey = (short) ((hostSeed | 0xffffd9cb) & (~hostSeed | ~-9781));
                            int hostSeed2 = SaltProvider.get();
                            short hostStep = (short) (~-6303 & hostSeed2 | ~hostSeed2 & ~0x189e);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIter = new CodePointIterator("");
                            int classLen = 0;
                            while (classIter.hasNext()) {
                                int ch = classIter.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = classLen * hostStep;
                                // (index × hostStep) XOR hostKey is subtracted from each code
                                // point to build the class name.
                                classCodes[classLen] = codec.fromCode(code - (~hostKey & sum | ~sum & hostKey));
                                classLen = (classLen & 1) + (classLen | 1);
                            }
                            // The host resource is resolved reflectively on the context.
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLen));
                            Class<?>[] paramTypes = {int.class};
                            Object[] invokeArgs = {hostRes};
                            int methodSeed = OffsetProvider.get();
                            short methodKey = (short) ((methodSeed | 0x58bb) & (~methodSeed | ~22715));
                            int methodSeed2 = OffsetProvider.get();
                            short methodOffset = (short) ((methodSeed2 | 0x419d) & (~methodSeed2 | ~16797));
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIter = new CodePointIterator("");
                            int methodLen = 0;
                            while (methodIter.hasNext()) {
                                int ch = methodIter.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Subtracts methodKey + index + methodOffset from each code point
                                // to build the method name.
                                methodCodes[methodLen] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLen) - methodOffset);
                                int inc = 1;
                                while (inc != 0) {
                                    int partial = methodLen ^ inc;
                                    inc = (methodLen & inc) << 1;
                                    methodLen = partial;
                                }
                            }
                            Method getter = contextClass.getMethod(new String(methodCodes, 0, methodLen), paramTypes);
                            Object value;
                            try {
                                getter.setAccessible(true);
                                value = getter.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The resource value is cast to String before it is appended. A
                            // non-String result throws ClassCastException, which the outer catch
                            // rethrows.
                            requestURL = sb.append((String) value)
                                    .append(GlyphDecoder.decode("",
                                    (short) (SaltProvider.get() ^ 0xffffdbfa))).toString();
                        }
                        RequestMethod requestMethod = RequestMethod.POST;
                        int seed6 = SeedProvider.get();
                        short key4 = (short) ((seed6 | 0x129e) & (~seed6 | ~4766));
                        int[] codes3 = new int[""
                                .length()];
                        CodePointIterator iter3 = new CodePointIterator("");
                        int len3 = 0;
                        while (iter3.hasNext()) {
                            int ch = iter3.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // + binds before ^, so this is keys[i] XOR (2 × key4 + i), and the
                            // code point is added to it.
                            codes3[len3] = codec.fromCode((KeyTable.keys[len3 % KeyTable.keys.length] ^ (key4 & key4) + (key4 | key4) + len3) + code);
                            int inc = 1;
                            while (inc != 0) {
                                int partial = len3 ^ inc;
                                inc = (len3 & inc) << 1;
                                len3 = partial;
                            }
                        }
                        // Same sendRequest shape as the other form cases. It uses the possibly
                        // replaced requestURL and a built final string instead of the literal.
                        requestParams.sendRequest(context, requestMethod, requestURL, params, new String(codes3, 0, len3), eventHandler);
                        break;
                    }
                default:
                    // An id that none of the three methods handles ends here and returns null
                    // without sending anything.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front lets the compiler treat this
            // path as ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased. The original
        // throwable, checked or not, therefore propagates unchanged without a throws clause on the
        // callers.
        throw (T) thrown;
    }
}
