/*
 * Handles the start and end of the membership point request for the activity. onEventStart calls
 * showNetworkError and passes decoded text with the result to logResponse. onEventEnd parses a
 * successful body with Gson into ResultResponse14. A successful result goes to showTradeInfo with
 * the autoCharge and fromHome flags given at construction. For a failed result, the response is
 * sent on and its code is compared with five decoded candidates: a match opens a signup dialog
 * wired to the stored callback, and any other code shows the message and an empty point list.
 * Parse failures are logged, and every path that does not return ends in showNetworkError.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

public class MembershipPointPresenter extends BaseEventHandler {
    public final MembershipPointActivity activity;
    /**
     * Passed together with fromHome to showTradeInfo when the response succeeds.
     */
    public final boolean autoCharge;
    public final boolean fromHome;
    /**
     * Used here only by the signup confirmation listener.
     */
    public final MembershipTarget callback;

    public MembershipPointPresenter(MembershipPointActivity activity, boolean autoCharge, boolean fromHome, MembershipTarget callback) {
        this.activity = activity;
        this.autoCharge = autoCharge;
        this.fromHome = fromHome;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // showNetworkError runs as soon as the event starts, not only on failure.
        this.activity.showNetworkError();
        // decode the embedded text
        int baseSeed = PrimarySeed.get();
        short base = (short) (~31028 & baseSeed | ~baseSeed & 0x7934);
        int stepSeed = PrimarySeed.get();
        short step = (short) (~20644 & stepSeed | ~stepSeed & 0x50a4);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Key entries cycle by index, so with a four-entry table the fifth character reuses
            // entry 0 (4 % 4).
            short mask = KeyTable.values[length % KeyTable.values.length];
            // The offset grows by step per character; base 10 and step 3 give 10, 13, 16.
            int offset = length * step + base;
            // (~offset & mask | ~mask & offset) is offset XOR mask, and that amount is subtracted
            // from each character's value.
            codes[length] = codec.fromValue(value - (~offset & mask | ~mask & offset));
            length++;
        }
        PaymentDialogs.logResponse(new String(codes, 0, length), result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // A failed request skips parsing and falls through to showNetworkError at the end.
        if (result.success) {
            // Any exception in parsing or in the handling below is caught, logged, and also ends
            // in showNetworkError.
            try {
                // A new Gson instance is built on each call; a null body makes fromJson return
                // null, and the next line then throws into the catch.
                ResultResponse14 response = new GsonBuilder().create().fromJson(result.body, ResultResponse14.class);
                if (response.isSuccess()) {
                    this.activity.showTradeInfo(response.result, this.autoCharge, this.fromHome);
                    return;
                } else {
                    int keySeed = SecretKeyProvider.get();
                    // (k | c) & (~k | ~c) is k XOR c, so the first key argument is the seed XOR
                    // 0x5534.
                    String decoded = ByteUtils2.decodeWithKey("", (short) ((keySeed | 0x5534) & (~keySeed | ~21812)), (short) (SecretKeyProvider.get() ^ 0x4fef));
                    PaymentDialogs.sendRequest(decoded, response);
                    // The numeric code is compared as text, so each candidate must equal its
                    // decimal form exactly.
                    String resultType = String.valueOf(response.code);
                    // a matching result code leads to the signup dialog
                    signupCode:
                    {
                        // Candidates are decoded one at a time; the first equal one breaks out of
                        // the block to the signup path, and later candidates are not decoded.
                        int firstSeed = SecondarySeed.get();
                        short firstKey = (short) (~-28464 & firstSeed | ~firstSeed & ~0x6f2f);
                        int[] firstCodes = new int["".length()];
                        CodePointIterator firstChars = new CodePointIterator("");
                        int firstLength = 0;
                        while (firstChars.hasNext()) {
                            int ch = firstChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // (~i & k | ~k & i) is i XOR k, so the subtracted amount changes with
                            // each index.
                            firstCodes[firstLength] = codec.fromValue(codec.toValue(ch) - (~firstLength & firstKey | ~firstKey & firstLength));
                            // (n & 1) + (n | 1) equals n + 1, so this is a plain increment: 4
                            // gives 0 + 5 = 5.
                            firstLength = (firstLength & 1) + (firstLength | 1);
                        }
                        if (new String(firstCodes, 0, firstLength).equals(resultType)) {
                            break signupCode;
                        }

                        short secondOffset = (short) (SecondarySeed.get() ^ 0xffffb77f);
                        short secondShift = (short) (SecondarySeed.get() ^ 0xffff9f66);
                        int[] secondCodes = new int["".length()];
                        CodePointIterator secondChars = new CodePointIterator("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int ch = secondChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int offset = secondOffset + secondLength;
                            // (offset & value) + (offset | value) is offset + value, so each code
                            // is value + secondOffset + index + secondShift.
                            secondCodes[secondLength] = codec.fromValue((offset & value) + (offset | value) + secondShift);
                            secondLength++;
                        }
                        if (new String(secondCodes, 0, secondLength).equals(resultType)) {
                            break signupCode;
                        }

                        int thirdSeed = TertiarySeed.get();
                        short thirdKey = (short) ((thirdSeed | 0x5441) & (~thirdSeed | ~21569));
                        int[] thirdCodes = new int["".length()];
                        CodePointIterator thirdChars = new CodePointIterator("");
                        int thirdLength = 0;
                        while (thirdChars.hasNext()) {
                            int ch = thirdChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short mask = KeyTable.values[thirdLength % KeyTable.values.length];
                            int sum = thirdKey;
                            int carry = thirdLength;
                            // Adds the index to thirdKey by XOR and carry: 5 and 3 give 6 with
                            // carry 2, then 4 with carry 4, then 0 with carry 8, ending at 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The subtracted amount is the table entry XOR (thirdKey + index).
                            thirdCodes[thirdLength] = codec.fromValue(value - (mask ^ sum));
                            thirdLength = (thirdLength & 1) + (thirdLength | 1);
                        }
                        if (new String(thirdCodes, 0, thirdLength).equals(resultType)) {
                            break signupCode;
                        }

                        short fourthOffset = (short) (QuaternarySeed.get() ^ 0x6472);
                        int fourthSeed = QuaternarySeed.get();
                        short fourthShift = (short) (~23134 & fourthSeed | ~fourthSeed & 0x5a5e);
                        int[] fourthCodes = new int["".length()];
                        CodePointIterator fourthChars = new CodePointIterator("");
                        int fourthLength = 0;
                        while (fourthChars.hasNext()) {
                            int ch = fourthChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            int offset = fourthOffset + fourthLength;
                            // Each code is value + fourthOffset + index - fourthShift, which is
                            // the second candidate's form with the shift subtracted.
                            fourthCodes[fourthLength] = codec.fromValue((offset & value) + (offset | value) - fourthShift);
                            fourthLength++;
                        }
                        if (new String(fourthCodes, 0, fourthLength).equals(resultType)) {
                            break signupCode;
                        }

                        int fifthSeed = PrimarySeed.get();
                        // The key uses the same (s | c) & (~s | ~c) form, which is the seed XOR
                        // 0x5767.
                        String fifth = PayloadParser.transformStringWithTable("", (short) ((fifthSeed | 0x5767) & (~fifthSeed | ~22375)));
                        // A code that matches none of the five candidates shows the server's title
                        // and message, then calls showEmptyPointList, and skips the signup dialog.
                        if (!fifth.equals(resultType)) {
                            PaycoAlertDialog.showWithMessage(this.activity, response.title, response.message);
                            this.activity.showEmptyPointList();
                            return;
                        }
                    }

                    // Reached only when one of the candidates matched.
                    short signupKey = (short) (SecondarySeed.get() ^ 0xffffeace);
                    int[] signupCodes = new int["".length()];
                    CodePointIterator signupChars = new CodePointIterator("");
                    int signupLength = 0;
                    while (signupChars.hasNext()) {
                        int ch = signupChars.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        // sum starts at twice signupKey and the loop adds signupKey once more, so
                        // each character loses 3 × signupKey + index; key 2 at index 1 gives 7.
                        int sum = signupKey + signupKey;
                        int carry = signupKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        signupCodes[signupLength] = codec.fromValue(value - (sum + signupLength));
                        signupLength++;
                    }
                    // The decoded text is sent as an activity event before the dialog opens.
                    ActivityEvents.send(this.activity, new String(signupCodes, 0, signupLength));
                    // The positive signup button goes to SignupConfirmListener with the stored
                    // callback, and the negative cancel button goes to SignupCancelListener.
                    PaycoAlertDialog.createFull(this.activity, response.title, response.message, false,
                            this.activity.getString(R.string.signup), this.activity.getString(R.string.cancel), null,
                            new SignupConfirmListener(this, this.callback), new SignupCancelListener(this));
                    return;
                }
            } catch (Exception e) {
                short tagKey = (short) (SecondarySeed.get() ^ 0xffff82c4);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    int sum = tagKey;
                    int carry = tagKey;
                    // The carry loop leaves sum at tagKey + tagKey, that is, double the key.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code is value + 2 × tagKey + index.
                    tagCodes[tagLength] = codec.fromValue(sum + tagLength + value);
                    int increment = 1;
                    // Adds 1 to tagLength with XOR and carry: 3 becomes 2 with carry 2, then 0
                    // with carry 4, then 4.
                    while (increment != 0) {
                        int partial = tagLength ^ increment;
                        increment = (tagLength & increment) << 1;
                        tagLength = partial;
                    }
                }
                // Only the exception message is logged, not the stack trace.
                ErrorLogger.info(new String(tagCodes, 0, tagLength), e.getMessage());
            }
        }
        // Reached when result.success is false or an exception was caught, because every handled
        // response returns earlier.
        this.activity.showNetworkError();
    }
}
