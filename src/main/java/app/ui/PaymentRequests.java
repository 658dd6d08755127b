/*
 * Sends the account-linking and point-balance network calls behind seven static request methods.
 * Each method packs its arguments into an Object array and calls dispatch with a fixed selector
 * number. dispatch reduces the selector by a value built from KeyTable and switches on the
 * remainder. Each case then casts the array slots back to typed values, builds a JSON body or a
 * parameter map, and starts an ApiRequest against one ApiEndpoints URL. Field names, log text and
 * failure messages are computed at run time from seed sources by character-shifting loops and
 * decoder helpers. When building fails, the case logs the exception and hands a failed ApiResponse
 * to the handler instead of sending.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static and the class keeps no per-call state, so the request methods can be
 * called from any context without creating an instance.
 */
public class PaymentRequests {
    /**
     * Assigned once by the static initializer below from the per-character loop, and fixed for the
     * life of the class after loading.
     */
    public static final String text;

    // Decodes the class constant at load time.
    static {
        // s and s2 below are 16-bit keys built by XORing fresh seeds with mask and mask2. The
        // short casts keep only the low 16 bits, which are sign-extended again when used in int
        // arithmetic.
        int seed = SeedGenerator.getSeed();
        // (~c & seed) | (~seed & d) with d equal to c is seed XOR c; the negative decimal and the
        // hex literal here are the same 32-bit pattern, so mask is the seed XORed with one
        // constant.
        int mask = ~-523080771 & seed | ~seed & 0xe0d26bbd;
        int seed2 = RandomGenerator.getSeed();
        // The decimal literals are the same bit patterns as the hex ones, so this has the form (a
        // | b) & (~a | ~b), which equals a XOR b; for a = 6 and b = 3 that is 7 & ~2 = 5.
        int constant = (0x3dc64398 | 0xe4d5e1fb) & (~1036403608 | ~-455745029);
        // Same XOR identity as above: mask2 is seed2 XOR constant.
        int mask2 = (seed2 | constant) & (~seed2 | ~constant);
        int seed3 = SeedGenerator.getSeed();
        short s = (short) ((seed3 | mask) & (~seed3 | ~mask));
        int seed4 = SeedGenerator.getSeed();
        short s2 = (short) ((seed4 | mask2) & (~seed4 | ~mask2));
        // One output slot per input position; i counts the slots written, and only that many are
        // turned into the String at the end.
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int next = codePointIterator.nextChar();
            // ShiftStrategy is chosen per code point; measure turns it into a number, the
            // arithmetic shifts that number, and transform turns the result back into a code
            // point.
            ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
            int measure = strategyForCode.measure(next);
            // The SHIFTS table is read cyclically: with four entries, positions 0 to 5 use entries
            // 0, 1, 2, 3, 0, 1.
            short shift = KeyData.SHIFTS[i % KeyData.SHIFTS.length];
            // sum starts at 2 * s, and the loop below adds i * s2, giving the per-position offset.
            int sum = s + s;
            int carry = i * s2;
            // Adds carry into sum without +. XOR gives the bitwise sum without carries, and AND
            // shifted left gives the carries; the loop repeats until none remain. For 5 + 3 the
            // states are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), ending at 8, and
            // overflow wraps as ordinary int addition does.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (shift | sum) & (~shift | ~sum) is shift XOR sum; the measured value is added to
            // that before transform.
            iArr[i] = strategyForCode.transform(((shift | sum) & (~shift | ~sum)) + measure);
            // Adds 1 to i with the same carry loop: for i = 3 the states are (2, carry 2), (0,
            // carry 4), (4, carry 0), so i becomes 4.
            int step = 1;
            while (step != 0) {
                int partial = i ^ step;
                step = (i & step) << 1;
                i = partial;
            }
        }
        text = new String(iArr, 0, i);
    }

    /**
     * The seven arguments go into the array in this order, and the case that reads a Context, five
     * Strings and a handler casts slots 0 to 6 in that same order. Reordering parameters here
     * needs the same change there.
     */
    public static void requestLinkAccount(Context context, String str, String str2, String str3, String str4, String str5, BaseEventHandler baseEventHandler) {
        dispatch(485207, context, str, str2, str3, str4, str5, baseEventHandler);
    }

    /**
     * Only context and handler are passed; the case reading two slots sends a GET with an empty
     * parameter map.
     */
    public static void requestConfirmPoint(Context context, BaseEventHandler baseEventHandler) {
        dispatch(97044, context, baseEventHandler);
    }

    /**
     * The boolean is boxed to Boolean in the varargs array and unboxed again by the case that
     * reads it; the Long is passed through as given.
     */
    public static void requestLinkPointWithAccount(Context context, Long l, boolean z, BaseEventHandler baseEventHandler) {
        dispatch(836973, context, l, z, baseEventHandler);
    }

    /**
     * The id travels as slot 1; its case puts it in a one-field JSON body.
     */
    public static void requestUnlinkAccount(Context context, Long l, BaseEventHandler baseEventHandler) {
        dispatch(242609, context, l, baseEventHandler);
    }

    /**
     * Same two-slot shape as requestConfirmPoint; only the endpoint URL differs in the case that
     * serves it.
     */
    public static void requestPointLinkAccountList(Context context, BaseEventHandler baseEventHandler) {
        dispatch(1140225, context, baseEventHandler);
    }

    /**
     * The three strings fill slots 1 to 3 and become three fields of one JSON body, in the same
     * order.
     */
    public static void requestConfirmPointLinkBalance(Context context, String str, String str2, String str3, BaseEventHandler baseEventHandler) {
        dispatch(109176, context, str, str2, str3, baseEventHandler);
    }

    /**
     * The caller supplies the ApiRequest. The status case sends through that instance rather than
     * a new one, so whatever that instance carries applies to this call.
     */
    public static void requestPointLinkStatus(Context context, String str, String str2, ApiRequest apiRequest, BaseEventHandler baseEventHandler) {
        dispatch(388168, context, str, str2, apiRequest, baseEventHandler);
    }

    // Routes each public request to its implementation by selector value.
    public static Object dispatch(int i, Object... objArr) {
        // Java's % keeps the dividend's sign, so a negative selector gives a remainder of zero or
        // less and reaches default. A remainder outside 3 to 9 returns null without sending, and a
        // modulus that worked out to zero would throw ArithmeticException.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            // Reads Context, Long, Boolean and handler from slots 0 to 3. A shorter array, a wrong
            // type or a null Boolean throws here before anything is sent.
            case 3: {
                Context context = (Context) objArr[0];
                Long l = (Long) objArr[1];
                boolean z = (Boolean) objArr[2];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[3];
                JSONObject jSONObject = new JSONObject();
                // The first field name is computed by StringDecoder from a key derived from a
                // SecureSeed seed.
                String str = StringDecoder.decode("", (short) (SecureSeed.getSeed() ^ 0x5e47));
                Exception e;
                // The labeled block holds the success path. Each put that throws stores the
                // exception in e and leaves the block, which skips the send and runs the failure
                // code after it. The plain break after the send exits the switch, so the failure
                // code runs only when a put throws.
                buildBody: {
                    try {
                        jSONObject.put(str, l);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    // Two keys for building the second field name; each loop step adds s + index,
                    // the measured value and s2.
                    short s = (short) (SeedProvider.getSeed() ^ 0xffffb508);
                    short s2 = (short) (SeedProvider.getSeed() ^ 0xffffb987);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int next = codePointIterator.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        int measure = strategyForCode.measure(next);
                        int offset = s + index;
                        // (offset & measure) + (offset | measure) equals offset + measure; for
                        // offset 5 and measure 3 that is 1 + 7 = 8.
                        iArr[index] = strategyForCode.transform((offset & measure) + (offset | measure) + s2);
                        index++;
                    }
                    String str2 = new String(iArr, 0, index);
                    String str3;
                    // The flag picks which computed string becomes the second field's value: true
                    // uses TextDecoder with one key, false uses PairDecoder with two.
                    if (z) {
                        int seed = SeedGenerator.getSeed();
                        str3 = TextDecoder.decode("", (short) ((seed | 0xffff8200) & (~seed | ~-32256)));
                    } else {
                        int seed = KeyTable.getIntValue();
                        int seed2 = KeyTable.getIntValue();
                        str3 = PairDecoder.decode("", (short) (~-21249 & seed | ~seed & ~0x5300),
                                (short) ((seed2 | 0xffffcbb1) & (~seed2 | ~-13391)));
                    }
                    try {
                        jSONObject.put(str2, str3);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    // Sends the two-field body to the link-point-with-account URL; the true and
                    // empty-string arguments are passed through unchanged.
                    new ApiRequest().requestWithBody(context, ApiEndpoints.OFFLINE_PAYMENT.LINK_POINT_WITH_ACCOUNT.getUrl(), jSONObject, "", true, baseEventHandler);
                    break;
                }
                // Failure path, reached only from a throwing put. A computed prefix is joined with
                // the exception message to form the log text.
                int seed = SecureSeed.getSeed();
                String str2 = StringDecoder.unmask("", (short) ((seed | 0x1ad1) & (~seed | ~6865)));
                String str3 = new StringBuilder(str2).append(e.getMessage()).toString();
                short s = (short) (SeedSource.getSeed() ^ 0x3af0);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int next = codePointIterator.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // (s & s) + (s | s) is 2 * s. The loops then add s and index, so each position
                    // subtracts 3 * s + index from the measured value; for s = 2 at index 4 that
                    // is 10.
                    int sum = (s & s) + (s | s);
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = index;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    iArr[index] = strategyForCode.transform(measure - sum);
                    // (index & 1) + (index | 1) is index + 1: for 4 it gives 0 + 5 = 5, and for 5
                    // it gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                Logger2.error(new String(iArr, 0, index), str3);
                // The failed response carries success false and a computed message and goes to
                // onEventStart. dispatch then returns normally, so the exception never reaches the
                // caller.
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.success = false;
                int seed2 = RandomGenerator.getSeed();
                short s2 = (short) (~7882 & seed2 | ~seed2 & 0x1eca);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int index2 = 0;
                while (codePointIterator2.hasNext()) {
                    int next = codePointIterator2.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // sum becomes 2 * s2 + index2, and (sum & measure) + (sum | measure) adds the
                    // measured value to it.
                    int sum = s2 + s2;
                    int carry = index2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr2[index2] = strategyForCode.transform((sum & measure) + (sum | measure));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                apiResponse.message = new String(iArr2, 0, index2);
                baseEventHandler.onEventStart(apiResponse);
                break;
            }
            // No body is built here, so nothing can fail before the GET is started and the case
            // has no failure branch.
            case 4: {
                Context context = (Context) objArr[0];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[1];
                new ApiRequest().requestWithMethod(context, RequestMethod.GET, ApiEndpoints.OFFLINE_PAYMENT.CONFIRM_POINT.getUrl(), new HashMap<>(), "", baseEventHandler);
                break;
            }
            // Same shape as the previous case; only the POINT_LINK_ACCOUNT_LIST URL differs.
            case 5: {
                Context context = (Context) objArr[0];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[1];
                new ApiRequest().requestWithMethod(context, RequestMethod.GET, ApiEndpoints.OFFLINE_PAYMENT.POINT_LINK_ACCOUNT_LIST.getUrl(), new HashMap<>(), "", baseEventHandler);
                break;
            }
            // Reads context, three Strings and handler. Each String becomes one body field, every
            // put guarded by the same labeled-block pattern as the link-point case.
            case 6: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                String str3 = (String) objArr[3];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[4];
                JSONObject jSONObject = new JSONObject();
                int seed = SeedSource.getSeed();
                int seed2 = SeedSource.getSeed();
                String str4 = MixedDecoder.decodePair("", (short) (~25616 & seed | ~seed & 0x6410),
                        (short) (~4752 & seed2 | ~seed2 & 0x1290));
                Exception e;
                buildBody: {
                    try {
                        jSONObject.put(str4, str);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    int seed3 = SeedProvider.getSeed();
                    // ~-16100 is 16099, which is 0x3ee3, so this has the (~c & x) | (~x & c) form
                    // and equals seed3 XOR -16100.
                    short s = (short) (~-16100 & seed3 | ~seed3 & ~0x3ee3);
                    int seed4 = SeedProvider.getSeed();
                    short s2 = (short) ((seed4 | 0xffffd9a1) & (~seed4 | ~-9823));
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int next = codePointIterator.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        // (s & index) + (s | index) is s + index, so each position subtracts s +
                        // index and then s2 from the measured value.
                        iArr[index] = strategyForCode.transform(strategyForCode.measure(next) - ((s & index) + (s | index)) - s2);
                        index = (index & 1) + (index | 1);
                    }
                    String str5 = new String(iArr, 0, index);
                    try {
                        jSONObject.put(str5, str2);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    int seed5 = SeedSource.getSeed();
                    String str6 = CharDecoder.decode("", (short) (~27042 & seed5 | ~seed5 & 0x69a2));
                    try {
                        jSONObject.put(str6, str3);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    // Reached only after all three puts succeed; the break leaves the switch and
                    // skips the failure code below.
                    new ApiRequest().requestWithBody(context, ApiEndpoints.OFFLINE_PAYMENT.CONFIRM_POINT_LINK_BALANCE.getUrl(), jSONObject, "", true, baseEventHandler);
                    break;
                }
                // Failure path. The log prefix built here is joined with the exception message.
                int seed3 = SeedTable.getSeed();
                short s = (short) (~-16845 & seed3 | ~seed3 & ~0x41cc);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int next = codePointIterator.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // + binds tighter than ^, so the table entry is XORed with the whole of 2 * s
                    // + index, not with 2 * s alone.
                    int offset = KeyData.SHIFTS[index % KeyData.SHIFTS.length] ^ (s & s) + (s | s) + index;
                    iArr[index] = strategyForCode.transform((offset & measure) + (offset | measure));
                    index++;
                }
                String str5 = new String(iArr, 0, index);
                String str6 = new StringBuilder(str5).append(e.getMessage()).toString();
                short s2 = (short) (SeedGenerator.getSeed() ^ 0xffffb1db);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int index2 = 0;
                while (codePointIterator2.hasNext()) {
                    int next = codePointIterator2.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // The two loops give sum = 2 * s2 + index2, which is subtracted from the
                    // measured value.
                    int sum = s2;
                    int carry = s2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = index2;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    iArr2[index2] = strategyForCode.transform(measure - sum);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Logger2.error(new String(iArr2, 0, index2), str6);
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.success = false;
                // The failure message comes from CharDecoder instead of an inline loop; the
                // response is then handled as in the link-point case.
                apiResponse.message = CharDecoder.unmask("", (short) (KeyTable.getIntValue() ^ 0xfffffbed));
                baseEventHandler.onEventStart(apiResponse);
                break;
            }
            // Reads context, five Strings and handler. str4 must parse as a long: it is the
            // numeric argument to both PayloadEncoder calls and is also stored unparsed as a body
            // field.
            case 7: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                String str3 = (String) objArr[3];
                String str4 = (String) objArr[4];
                String str5 = (String) objArr[5];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[6];
                int seed = KeyTable.getIntValue();
                // Computed before the try because both failure paths below use it as the first
                // logging argument.
                String str6 = ShiftDecoder.decode("", (short) (~-19379 & seed | ~seed & ~0x4bb2));
                String str7;
                String str8;
                // Both encodings run before any JSON is built, so a failure here ends the case
                // with a failed response and no request. Long.parseLong throws
                // NumberFormatException for null, empty or non-numeric text such as "12a".
                try {
                    str7 = EncodingUtils.toText(PayloadEncoder.encode(Long.parseLong(str4), str));
                    str8 = EncodingUtils.toText(PayloadEncoder.encode(Long.parseLong(str4), str3));
                } catch (Exception e) {
                    short s = (short) (SeedProvider.getSeed() ^ 0xffffd334);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int next = codePointIterator.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        int measure = strategyForCode.measure(next);
                        // Each position subtracts s + index from the measured value.
                        int sum = s;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        iArr[index] = strategyForCode.transform(measure - sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    String str9 = new String(iArr, 0, index);
                    Logger2.error(str6, new StringBuilder(str9).append(e.getMessage()).toString());
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.success = false;
                    int seed2 = KeySeed.getSeed();
                    short s2 = (short) (~9452 & seed2 | ~seed2 & 0x24ec);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (codePointIterator2.hasNext()) {
                        int next = codePointIterator2.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        int measure = strategyForCode.measure(next);
                        // offset is 3 * s2, since (s2 & s2) + (s2 | s2) is 2 * s2; each position
                        // then subtracts offset + index2.
                        int offset = (s2 & s2) + (s2 | s2) + s2;
                        iArr2[index2] = strategyForCode.transform(measure - ((offset & index2) + (offset | index2)));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    apiResponse.message = new String(iArr2, 0, index2);
                    baseEventHandler.onEventStart(apiResponse);
                    // This break exits the switch from inside the catch, so the body-building code
                    // below runs only when both encodings succeeded.
                    break;
                }
                JSONObject jSONObject = new JSONObject();
                short s = (short) (SecureSeed.getSeed() ^ 0x3a18);
                short s2 = (short) (SecureSeed.getSeed() ^ 0xf01);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int next = codePointIterator.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    // shifted is the measured value minus (s + index); s2 is then added, since
                    // (shifted & s2) + (shifted | s2) is shifted + s2.
                    int shifted = strategyForCode.measure(next) - ((s & index) + (s | index));
                    iArr[index] = strategyForCode.transform((shifted & s2) + (shifted | s2));
                    index++;
                }
                String str9 = new String(iArr, 0, index);
                Exception e;
                buildBody: {
                    try {
                        jSONObject.put(str9, str4);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    int seed2 = SeedTable.getSeed();
                    int seed3 = SeedTable.getSeed();
                    String str10 = PairDecoder.unmask("", (short) (~-2640 & seed2 | ~seed2 & ~0xa4f),
                            (short) (~-3590 & seed3 | ~seed3 & ~0xe05));
                    JSONObject jSONObject2;
                    try {
                        jSONObject.put(str10, str5);
                        // The nested object is created inside the same try and is filled only with
                        // the optional fields below. It is attached even when none are set, giving
                        // an empty nested object.
                        jSONObject2 = new JSONObject();
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    // TextUtils.isEmpty is true for null and for length 0, so a missing or blank
                    // argument leaves its field out rather than storing it.
                    if (!TextUtils.isEmpty(str2)) {
                        int seed4 = RandomGenerator.getSeed();
                        String str11 = OffsetDecoder.decode("",
                                (short) ((seed4 | 0x51a8) & (~seed4 | ~20904)), (short) (RandomGenerator.getSeed() ^ 0x626b));
                        try {
                            jSONObject2.put(str11, str2);
                        } catch (Exception ex) {
                            e = ex;
                            break buildBody;
                        }
                    }
                    if (!TextUtils.isEmpty(str7)) {
                        short s3 = (short) (KeySeed.getSeed() ^ 0x46b1);
                        int seed4 = KeySeed.getSeed();
                        String str11 = ShiftDecoder.decodePair("", s3,
                                (short) ((seed4 | 0x5d40) & (~seed4 | ~23872)));
                        try {
                            jSONObject2.put(str11, str7);
                        } catch (Exception ex) {
                            e = ex;
                            break buildBody;
                        }
                    }
                    if (!TextUtils.isEmpty(str8)) {
                        short s3 = (short) (SeedSource.getSeed() ^ 0x372);
                        int[] iArr2 = new int["".length()];
                        CodePointIterator codePointIterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (codePointIterator2.hasNext()) {
                            int next = codePointIterator2.nextChar();
                            ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                            // (~index2 & s3) | (~s3 & index2) is index2 XOR s3, which is
                            // subtracted from the measured value.
                            iArr2[index2] = strategyForCode.transform(strategyForCode.measure(next) - (~index2 & s3 | ~s3 & index2));
                            index2++;
                        }
                        String str11 = new String(iArr2, 0, index2);
                        try {
                            jSONObject2.put(str11, str8);
                        } catch (Exception ex) {
                            e = ex;
                            break buildBody;
                        }
                    }
                    int seed4 = KeySeed.getSeed();
                    short s3 = (short) ((seed4 | 0x45ba) & (~seed4 | ~17850));
                    int seed5 = KeySeed.getSeed();
                    short s4 = (short) ((seed5 | 0x14d7) & (~seed5 | ~5335));
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (codePointIterator2.hasNext()) {
                        int next = codePointIterator2.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        int measure = strategyForCode.measure(next);
                        // sum starts at s3 + index2. The first loop adds measure, using measure
                        // itself as the carry, and the second adds s4, so the result is measure +
                        // s3 + index2 + s4.
                        int sum = (s3 & index2) + (s3 | index2);
                        while (measure != 0) {
                            int partial = sum ^ measure;
                            measure = (sum & measure) << 1;
                            sum = partial;
                        }
                        int carry = s4;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        iArr2[index2] = strategyForCode.transform(sum);
                        index2++;
                    }
                    String str11 = new String(iArr2, 0, index2);
                    try {
                        // Attaches the nested object after its optional fields, so it carries
                        // whatever subset was filled.
                        jSONObject.put(str11, jSONObject2);
                    } catch (Exception ex) {
                        e = ex;
                        break buildBody;
                    }
                    // Sent only after every put has succeeded; the break leaves the switch.
                    new ApiRequest().requestWithBody(context, ApiEndpoints.OFFLINE_PAYMENT.CONFIRM_POINT_LINK_BALANCE.getUrl(), jSONObject, "", true, baseEventHandler);
                    break;
                }
                // Failure path for a throwing put, logged with the same first argument as the
                // encoding failure.
                int seed2 = SeedSource.getSeed();
                String str10 = TextDecoder.decode("", (short) (~5266 & seed2 | ~seed2 & 0x1492));
                Logger2.error(str6, new StringBuilder(str10).append(e.getMessage()).toString());
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.success = false;
                int seed3 = KeySeed.getSeed();
                short s3 = (short) ((seed3 | 0x475e) & (~seed3 | ~18270));
                short s4 = (short) (KeySeed.getSeed() ^ 0x4f5a);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int index2 = 0;
                while (codePointIterator2.hasNext()) {
                    int next = codePointIterator2.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    // Each position uses (s3 + index2) + measure - s4.
                    iArr2[index2] = strategyForCode.transform((s3 & index2) + (s3 | index2) + strategyForCode.measure(next) - s4);
                    int step = 1;
                    while (step != 0) {
                        int partial = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = partial;
                    }
                }
                apiResponse.message = new String(iArr2, 0, index2);
                baseEventHandler.onEventStart(apiResponse);
                break;
            }
            // Builds a two-entry string map for a GET instead of a JSON body. Map puts declare no
            // checked exception, so this case has no failure path and logs nothing.
            case 8: {
                Context context = (Context) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                ApiRequest apiRequest = (ApiRequest) objArr[3];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[4];
                Map<String, String> map = new HashMap<>();
                int seed = SeedGenerator.getSeed();
                short s = (short) (~-26684 & seed | ~seed & ~0x683b);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int index = 0;
                while (codePointIterator.hasNext()) {
                    int next = codePointIterator.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // The loop doubles s; offset is 2 * s + index, to which the measured value is
                    // added.
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + index;
                    iArr[index] = strategyForCode.transform((offset & measure) + (offset | measure));
                    int step = 1;
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                // The computed key maps to str and the next computed key to str2. Equal keys would
                // leave only the second entry.
                map.put(new String(iArr, 0, index), str);
                int seed2 = SeedProvider.getSeed();
                short s2 = (short) (~-17861 & seed2 | ~seed2 & ~0x45c4);
                int seed3 = SeedProvider.getSeed();
                short s3 = (short) (~-495 & seed3 | ~seed3 & ~0x1ee);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int index2 = 0;
                while (codePointIterator2.hasNext()) {
                    int next = codePointIterator2.nextChar();
                    ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                    int measure = strategyForCode.measure(next);
                    // product is index2 * s3, which is XORed with s2 and subtracted; at index2 = 0
                    // the product is 0, so the first position uses s2 alone.
                    int product = index2 * s3;
                    iArr2[index2] = strategyForCode.transform(measure - ((product | s2) & (~product | ~s2)));
                    int step = 1;
                    while (step != 0) {
                        int partial = index2 ^ step;
                        step = (index2 & step) << 1;
                        index2 = partial;
                    }
                }
                map.put(new String(iArr2, 0, index2), str2);
                // Uses the caller's ApiRequest, not a new instance, and passes the map as its
                // parameters.
                apiRequest.requestWithMethod(context, RequestMethod.GET, ApiEndpoints.POINT_LINK.STATUS.getUrl(), map, "", baseEventHandler);
                break;
            }
            // Reads context, Long and handler and sends a one-field body; a throwing put is
            // handled inside the catch below.
            case 9: {
                Context context = (Context) objArr[0];
                Long l = (Long) objArr[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[2];
                JSONObject jSONObject = new JSONObject();
                int seed = KeyTable.getIntValue();
                String str = KeyDecoder.decode("", (short) (~-12811 & seed | ~seed & ~0x320a),
                        (short) (KeyTable.getIntValue() ^ 0xfffff54e));
                try {
                    jSONObject.put(str, l);
                } catch (Exception e) {
                    int seed2 = SeedTable.getSeed();
                    String str2 = CharDecoder.decode("", (short) (~-1876 & seed2 | ~seed2 & ~0x753));
                    String str3 = new StringBuilder(str2).append(e.getMessage()).toString();
                    int seed3 = SeedTable.getSeed();
                    short s = (short) ((seed3 | 0xffffee45) & (~seed3 | ~-4539));
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        int next = codePointIterator.nextChar();
                        ShiftStrategy strategyForCode = ShiftStrategy.forCode(next);
                        int measure = strategyForCode.measure(next);
                        // + binds before ^, so each table entry is XORed with s + s + index, and
                        // the measured value is added afterward.
                        iArr[index] = strategyForCode.transform((KeyData.SHIFTS[index % KeyData.SHIFTS.length] ^ s + s + index) + measure);
                        index++;
                    }
                    Logger2.error(new String(iArr, 0, index), str3);
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.success = false;
                    int seed4 = KeySeed.getSeed();
                    apiResponse.message = MixedDecoder.decode("", (short) (~30670 & seed4 | ~seed4 & 0x77ce));
                    baseEventHandler.onEventStart(apiResponse);
                    // Exits the switch from the catch, so the request below is never started after
                    // a failed put.
                    break;
                }
                // Reached only when the put succeeded.
                new ApiRequest().requestWithBody(context, ApiEndpoints.OFFLINE_PAYMENT.UNLINK_ACCOUNT.getUrl(), jSONObject, "", true, baseEventHandler);
                break;
            }
            // Also reached by negative selectors and by remainders outside 3 to 9.
            default:
                return null;
        }
        // Every case breaks to here, so dispatch returns null on all paths; outcomes reach callers
        // only through the handler.
        return null;
    }
}
