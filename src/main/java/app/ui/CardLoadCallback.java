/*
 * Handles ApiResponse27 events for a PaycoApiLoader and reports problems under the FIT_LOAN error
 * type. Case 1 of handle hides progress, shows the stored message, and logs the response body with
 * a built prefix. Case 2 hides progress and parses the body into an ApiResponse3. It then hands a
 * LoanProductInfo to the owner's callback, or shows an error and logs the body with a prefix
 * chosen by the failure kind. onEventStart, onEventEnd and dispatch all go through handle, and the
 * case a key selects is fixed only at run time by the modulus.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class CardLoadCallback extends BaseEventHandler {
    public final PaycoApiLoader owner;
    /**
     * The message shown through the owner's callback in case 1, when a success response has a null
     * result, and when parsing throws.
     */
    public final String str;

    public CardLoadCallback(PaycoApiLoader paycoApiLoader, String str) {
        this.owner = paycoApiLoader;
        this.str = str;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // args[0] must be an ApiResponse27 or this cast throws ClassCastException; its
                    // body is appended to the logged message.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Progress is turned off before the error is shown, so the indicator never
                    // stays up on this path.
                    this.owner.callback.showProgress(false);
                    this.owner.callback.showError(this.str);
                    NeloThrowableEnum errorType = NeloThrowableEnum.FIT_LOAN;
                    int baseSeed = OffsetSeed.get();
                    // (a | c) & (~a | ~c) equals a ^ c, so base is baseSeed XOR a constant, cut to
                    // 16 bits by the cast.
                    short base = (short) ((baseSeed | 0xffffda30) & (~baseSeed | ~-9680));
                    int stepSeed = OffsetSeed.get();
                    short step = (short) (~-4305 & stepSeed | ~stepSeed & ~0x10d0);
                    // decodes an obfuscated string
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // Java binds * and + before ^, so the key is the KeyTable entry for this
                        // index (wrapping with %) XORed with length * step + base; the mapped
                        // value minus that key gives the output code.
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.values[length % KeyTable.values.length] ^ length * step + base));
                        // (a & 1) + (a | 1) equals a + 1 because (a & b) + (a | b) = a + b; for
                        // length 2 it gives 0 + 3 = 3.
                        length = (length & 1) + (length | 1);
                    }
                    // Only the first length slots are used, so the array size and the count agree.
                    String prefix = new String(codes, 0, length);
                    // StringBuilder appends the text null when body is null, so the log line is
                    // still built.
                    String message = new StringBuilder(prefix).append(response.body).toString();
                    short tagKey = (short) (OffsetSeed.get() ^ 0xffff9da0);
                    int tagSeed = OffsetSeed.get();
                    // The log tag comes from PairDecoder with two 16-bit keys; the second is
                    // tagSeed XOR a constant by the same identity as base.
                    ErrorLogger.reportSimple(PairDecoder.decode("", tagKey,
                            (short) ((tagSeed | 0xffffae39) & (~tagSeed | ~-20935))), errorType, message);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (ShiftSeed.get() ^ 0x18e9);
                    // decodes an obfuscated string
                    int[] tagCodes = new int[""
                            .length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        // (k | i) & (~k | ~i) is k ^ i, so the amount subtracted changes with each
                        // index.
                        tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - ((tagKey | tagLength) & (~tagKey | ~tagLength)));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    int baseSeed = SaltSeed.get();
                    short base = (short) ((baseSeed | 0xffffa287) & (~baseSeed | ~-23929));
                    short offset = (short) (SaltSeed.get() ^ 0xfffff43b);
                    // decodes an obfuscated string
                    int[] emptyCodes = new int[""
                            .length()];
                    CodePointReader emptyReader = new CodePointReader("");
                    int emptyLength = 0;
                    while (emptyReader.hasNext()) {
                        int codePoint = emptyReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (base & i) + (base | i) is base + i, the starting sum for this code
                        // point.
                        int sum = (base & emptyLength) + (base | emptyLength);
                        // Adds value to sum using only XOR and carry shifts: 5 + 3 runs through
                        // sum 6, 4, 0 and ends at 8 when the carry reaches zero.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // The same identity adds offset, so each code is value + base + index +
                        // offset.
                        emptyCodes[emptyLength] = mapper.fromValue((sum & offset) + (sum | offset));
                        // Adds 1 to emptyLength by carrying: from 3 it steps to 2, then 0, then 4,
                        // and stops when carry is zero.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = emptyLength ^ carry;
                            carry = (emptyLength & carry) << 1;
                            emptyLength = partial;
                        }
                    }
                    String emptyResultPrefix = new String(emptyCodes, 0, emptyLength);
                    int failureSeed = PadSeed.get();
                    // All three prefixes and the tag are built before parsing, so each branch
                    // below only appends the body.
                    String failurePrefix = TextDecoder.decodeMasked("",
                            (short) (~20151 & failureSeed | ~failureSeed & 0x4eb7));
                    // Progress is cleared before parsing, so every branch below, including the
                    // catch, ends with it off.
                    this.owner.callback.showProgress(false);
                    try {
                        // The Type passed to JsonParser2 decides what result holds. The cast to
                        // LoanProductInfo below relies on it, and a mismatch throws into the
                        // catch.
                        Type type = new ResponseTypeToken97(this).getType();
                        ApiResponse3 apiResponse3 = (ApiResponse3) JsonParser2.fromJson(response.body, type);
                        // A success code with a null result counts as an error and shows the
                        // stored message. A non-success code shows the server's client message and
                        // logs with failurePrefix.
                        if (apiResponse3.isSuccessCode()) {
                            LoanProductInfo loanProductInfo = (LoanProductInfo) apiResponse3.result;
                            if (loanProductInfo == null) {
                                this.owner.callback.showError(this.str);
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(emptyResultPrefix).append(response.body).toString());
                                // Breaks leave the outer switch and fall to the final return null,
                                // so case 2 never runs into default.
                                break;
                            }
                            this.owner.callback.onLoanProductLoaded(loanProductInfo);
                            break;
                        }
                        this.owner.callback.showError(apiResponse3.getClientMessage());
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(failurePrefix).append(response.body).toString());
                        break;
                    } catch (Exception e) {
                        this.owner.callback.showError(this.str);
                        NeloThrowableEnum errorType = NeloThrowableEnum.FIT_LOAN;
                        int exceptionSeed = MaskSeed.get();
                        String exceptionPrefix = MaskDecoder.decode("",
                                (short) ((exceptionSeed | 0xfffff659) & (~exceptionSeed | ~-2471)), (short) (MaskSeed.get() ^ 0xfffff891));
                        ErrorLogger.reportWithCause(tag, errorType, new StringBuilder(exceptionPrefix).append(response.body).toString(), e);
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse2) {
        // onEventStart and onEventEnd both pass the response as the sole argument, which cases 1
        // and 2 read as args[0].
        handle(448811, apiResponse2);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse2) {
        handle(291122, apiResponse2);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
