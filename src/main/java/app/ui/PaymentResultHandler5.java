/*
 * Handles the start and end events of an online payment request. onEventStart and onEventEnd
 * forward the response to handle with different command codes, and the branch is chosen by the
 * remainder of the code divided by a runtime divisor. Branch 1 logs an error, then either shows a
 * dialog or records the body and returns home. Branch 2 parses the JSON body and routes to a
 * message dialog, a password reset, an alert, membership settings or the order sheet. Both
 * branches finish the activity at the end when finishAfter is set.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.model.setting.PaymentPwResetFromType;
import com.milevo.payapp.toast.logger.Log2;

public class PaymentResultHandler5 extends BaseEventHandler {
    /**
     * Appended to log and exception text and passed to the message dialog, so each log line can be
     * matched to its request.
     */
    public final String requestTag;
    public final Activity activity;
    /**
     * When true, each branch finishes the activity once its handling is done, provided the
     * activity is still alive.
     */
    public final boolean finishAfter;

    public PaymentResultHandler5(String tag, Activity a, boolean f) {
        requestTag = tag; activity = a; finishAfter = f;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        handle(533721, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        handle(266862, result);
    }

    // Routes the command code to its handler; the divisor is derived at runtime.
    private Object handle(int cmd, Object... args) {
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];
                    Log2.Level errorLog = Log2.e;
                    int messageSeed = PrimarySeed.value();
                    String messagePrefix = TextCipher.decode("",
                            (short) ((messageSeed | 0xffffdb70) & (~messageSeed | ~-9360)));
                    // The exception is never thrown. It only carries the prefixed request tag into
                    // the error log.
                    Exception cause = new Exception(messagePrefix + requestTag);

                    // Decodes the log tag in place.
                    int tagSeed = MaskSeed.value();
                    // Same XOR form: tagOffset is tagSeed XOR 0x5e8c, since 24204 equals 0x5e8c.
                    short tagOffset = (short) ((tagSeed | 0x5e8c) & (~tagSeed | ~24204));
                    int tagMaskSeed = MaskSeed.value();
                    // (s & ~K) | (~s & K) is s XOR K, so tagMask is tagMaskSeed XOR 0x43e3.
                    short tagMask = (short) (~17379 & tagMaskSeed | ~tagMaskSeed & 0x43e3);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagChars = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int codePoint = tagChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // (a & b) + (a | b) equals a + b, so sum starts at tagOffset plus the
                        // index. The inner loop then adds value by repeated XOR with the carry
                        // shifted left until no carry is left.
                        int sum = (tagOffset & tagLength) + (tagOffset | tagLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // Each output code point is value + tagOffset + index + tagMask,
                        // re-encoded by the same codec that read it.
                        tagCodes[tagLength] = codec.encode((sum & tagMask) + (sum | tagMask));
                        // (n & 1) + (n | 1) equals n + 1 for any n, so the index advances one
                        // position per code point.
                        tagLength = (tagLength & 1) + (tagLength | 1);
                    }
                    errorLog.printSend(new String(tagCodes, 0, tagLength),
                            LabelCipher.decode("", (short) (ShiftSeed.value() ^ 0x3f75)), cause);

                    // When isUnmetered returns false, progress is hidden and a dialog is shown for
                    // the activity. Otherwise the raw body is recorded as a handled exception and
                    // the home screen opens.
                    if (!NetworkInfoHelper.isUnmetered()) {
                        ProgressDialogs.hideProgress();
                        ActivityDialogHelper.showDialog(activity, null);
                    } else {
                        // Decodes the error message prefix in place.
                        int offsetSeed = OffsetSeed.value();
                        // ~-21758 is 0x54fd, so offset is the complement of offsetSeed XOR 0x54fd.
                        // shift on the next line is a plain XOR of the seed.
                        short offset = (short) (~-21758 & offsetSeed | ~offsetSeed & ~0x54fd);
                        short shift = (short) (OffsetSeed.value() ^ 0xffffdd19);
                        int[] prefixCodes = new int["".length()];
                        CodePointIterator prefixChars = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixChars.hasNext()) {
                            int codePoint = prefixChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // sum starts at offset, and the carry loop adds the index, giving
                            // offset + index.
                            int sum = offset;
                            int carry = prefixLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point becomes value + offset + index - shift.
                            prefixCodes[prefixLength] = codec.encode((sum & value) + (sum | value) - shift);
                            prefixLength++;
                        }
                        // The rebuilt prefix is followed by the raw response body, so the logged
                        // exception shows exactly what the server returned.
                        String message = new String(prefixCodes, 0, prefixLength) + result.body;
                        ErrorLogger.logHandledException(new OnlinePaymentException(message));
                        OnlinePaymentLauncher.openHome(activity);
                    }

                    // isAlive is checked before finishing, so finish is not called on an activity
                    // that is no longer alive.
                    if (finishAfter && ActivityUtils.isAlive(activity)) activity.finish();
                    break;
                }
            case 2:
                {
                    ApiResponse27 result = (ApiResponse27) args[0];

                    // Decodes the order sheet log prefix in place.
                    int detailSeed = ShiftSeed.value();
                    // 21485 is 0x53ed, so detailKey is detailSeed XOR 0x53ed.
                    short detailKey = (short) ((detailSeed | 0x53ed) & (~detailSeed | ~21485));
                    int[] detailCodes = new int["".length()];
                    CodePointIterator detailChars = new CodePointIterator("");
                    int detailLength = 0;
                    while (detailChars.hasNext()) {
                        int codePoint = detailChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = detailKey;
                        int carry = detailLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code point becomes value - (detailKey + index). The index is
                        // advanced with the same (n & 1) + (n | 1) identity.
                        detailCodes[detailLength] = codec.encode(value - sum);
                        detailLength = (detailLength & 1) + (detailLength | 1);
                    }
                    String orderSheetPrefix = new String(detailCodes, 0, detailLength);

                    // Decodes the failure message prefix in place.
                    short failureKey = (short) (PrimarySeed.value() ^ 0xfffff729);
                    int[] failureCodes = new int["".length()];
                    CodePointIterator failureChars = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureChars.hasNext()) {
                        int codePoint = failureChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int tripled = failureKey + failureKey + failureKey;
                        // Here the subtracted amount is three times failureKey plus the index.
                        // With failureKey 2 and index 4, for example, 10 is subtracted.
                        failureCodes[failureLength] = codec.encode(value - ((tripled & failureLength) + (tripled | failureLength)));
                        failureLength = (failureLength & 1) + (failureLength | 1);
                    }
                    String failurePrefix = new String(failureCodes, 0, failureLength);

                    int withMethodsSeed = PrimarySeed.value();
                    String withMethodsPrefix = MessageCipher.decode("",
                            (short) (~-24776 & withMethodsSeed | ~withMethodsSeed & ~0x60c7));
                    short withoutMethodsKey = (short) (PaddingSeed.value() ^ 0x491b);
                    int withoutMethodsSeed = PaddingSeed.value();
                    String withoutMethodsPrefix = PairCipher.decode("",
                            withoutMethodsKey, (short) (~8181 & withoutMethodsSeed | ~withoutMethodsSeed & 0x1ff5));

                    // Any exception thrown by parsing, a decoder or a null field inside this block
                    // lands in the catch below. The catch records it and opens home, so the user
                    // is never left on this screen without a response.
                    try {
                        boolean success = result.success;
                        int headerSeed = SaltSeed.value();
                        int headerMaskSeed = SaltSeed.value();
                        String headerDecoded = FieldCipher.decode("",
                                (short) ((headerSeed | 0xffff8621) & (~headerSeed | ~-31199)),
                                (short) ((headerMaskSeed | 0xffffa176) & (~headerMaskSeed | ~-24202)));

                        // A response that did not succeed at the transport level is not parsed. It
                        // is recorded and the user returns home.
                        if (!success) {
                            ErrorLogger.logHandledException(new OnlinePaymentException(headerDecoded + result.body));
                            OnlinePaymentLauncher.openHome(activity);
                        } else {
                            // Gson returns null for an empty body, and the next check treats that
                            // as a failed payment.
                            PaymentResponse2 paymentResponse = new GsonBuilder().create().fromJson(result.body, PaymentResponse2.class);
                            int logTagSeed = MaskSeed.value();
                            // logTag is shared by the failure log and the info logs of the success
                            // path.
                            String logTag = IntMath.decode("", (short) ((logTagSeed | 0x288c) & (~logTagSeed | ~10380)));

                            // A missing or unsuccessful payment response is recorded twice, as a
                            // handled exception and in the error log with the failure prefix. It
                            // is then routed by its result code.
                            if (paymentResponse == null || !paymentResponse.isSuccess()) {
                                ErrorLogger.logHandledException(new OnlinePaymentException(headerDecoded + result.body));
                                Log2.Level errorLog = Log2.e;
                                errorLog.printSend(logTag,
                                        IntMath.decode("", (short) (PrimarySeed.value() ^ 0xffffeae0)),
                                        new Exception(failurePrefix + requestTag));

                                if (paymentResponse != null) {
                                    // Decodes the result code that opens the message dialog.
                                    short dialogKey = (short) (PrimarySeed.value() ^ 0xffffd695);
                                    int[] dialogCodes = new int["".length()];
                                    CodePointIterator dialogChars = new CodePointIterator("");
                                    int dialogLength = 0;
                                    while (dialogChars.hasNext()) {
                                        int codePoint = dialogChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.decode(codePoint);
                                        // Each code point becomes value + 3 * dialogKey + index,
                                        // added with the XOR-and-carry loop.
                                        int sum = dialogKey + dialogKey + dialogKey + dialogLength;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        dialogCodes[dialogLength] = codec.encode(sum);
                                        dialogLength++;
                                    }
                                    String messageDialogCode = new String(dialogCodes, 0, dialogLength);

                                    // equals is called on the rebuilt string, so a null code
                                    // simply fails the comparison.
                                    if (messageDialogCode.equals(paymentResponse.code)) {
                                        ProgressDialogs.hideProgress();
                                        OnlinePaymentLauncher.showMessageDialog(activity, requestTag);
                                    } else {
                                        int resetSeed = OffsetSeed.value();
                                        int resetMaskSeed = OffsetSeed.value();
                                        String passwordResetCode = NameCipher.decode("",
                                                (short) (~-3234 & resetSeed | ~resetSeed & ~0xca1),
                                                (short) ((resetMaskSeed | 0xffff83ca) & (~resetMaskSeed | ~-31798)));

                                        // A password-reset code shows the server message as a
                                        // toast, opens the reset screen marked as coming from
                                        // online payment, and then sends a local broadcast.
                                        if (passwordResetCode.equals(paymentResponse.code)) {
                                            ProgressDialogs.hideProgress();
                                            Toast.makeText(activity, paymentResponse.message, Toast.LENGTH_SHORT).show();
                                            ActivityLauncher7.openPwReset(activity, PaymentPwResetFromType.ONLINE);

                                            // Decodes the close reason in place.
                                            int rotationSeed = RotationSeed.value();
                                            short rotationKey = (short) (~29201 & rotationSeed | ~rotationSeed & 0x7211);
                                            int stepSeed = RotationSeed.value();
                                            // rotationKey is rotationSeed XOR 0x7211 and stepKey
                                            // is stepSeed XOR 0x5fc0. Both constants equal the
                                            // decimal values they are paired with.
                                            short stepKey = (short) (~24512 & stepSeed | ~stepSeed & 0x5fc0);
                                            int[] closeCodes = new int["".length()];
                                            CodePointIterator closeChars = new CodePointIterator("");
                                            int closeLength = 0;
                                            while (closeChars.hasNext()) {
                                                int codePoint = closeChars.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                int value = codec.decode(codePoint);
                                                int step = closeLength * stepKey;
                                                // ~a & b | ~b & a is a XOR b, so each code point
                                                // becomes value + (rotationKey XOR index * stepKey).
                                                int sum = ~rotationKey & step | ~step & rotationKey;
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                closeCodes[closeLength] = codec.encode(sum);
                                                int increment = 1;
                                                // The loop adds 1 to closeLength by XOR and shifted
                                                // carry, ending when the carry reaches zero.
                                                while (increment != 0) {
                                                    int partial = closeLength ^ increment;
                                                    increment = (closeLength & increment) << 1;
                                                    closeLength = partial;
                                                }
                                            }
                                            BroadcastHelper.sendLocalBroadcast(activity, new String(closeCodes, 0, closeLength));
                                        } else {
                                            // Any other result code shows the server's message in
                                            // an alert.
                                            OnlinePaymentLauncher.showAlertMessage(activity, paymentResponse.message);
                                        }
                                    }
                                } else {
                                    // paymentResponse is null here; the resulting exception is handled below.
                                    OnlinePaymentLauncher.showAlertMessage(activity, paymentResponse.message);
                                }
                            } else {
                                // On success, orderSheet and its fields are read without null
                                // checks. A missing field throws into the catch below, which then
                                // opens home.
                                ProgressDialogs.hideProgress();
                                final OrderSheetResponse2 orderSheet = paymentResponse.orderSheet;
                                int existsSeed = PrimarySeed.value();

                                // When the rebuilt value equals existsOrderSheetYn, membership
                                // settings open whether or not payment methods exist. Only the
                                // prefix logged beforehand differs.
                                if (MessageCipher.decodeValue("", (short) ((existsSeed | 0xffffbbe6) & (~existsSeed | ~-17434)))
                                        .equals(orderSheet.existsOrderSheetYn)) {
                                    if (orderSheet.paymentMethods.size() > 0) {
                                        Log2.i.printSend(logTag, withMethodsPrefix + requestTag);
                                        ActivityLauncher7.openMembershipSettings(activity, null);
                                    } else {
                                        Log2.i.printSend(logTag, withoutMethodsPrefix + requestTag);
                                        ActivityLauncher7.openMembershipSettings(activity, null);
                                    }
                                } else {
                                    // Otherwise the order sheet starts with its callUrl either
                                    // way. The URL is logged only when the sheet has at least one
                                    // item.
                                    ArsCallInfo orderSheetInfo = paymentResponse.orderSheet.orderSheetInfo;

                                    if (orderSheetInfo.items.size() > 0) {
                                        int urlSeed = ShiftSeed.value();
                                        Log2.i.printSend(logTag,
                                                orderSheetPrefix + requestTag
                                                        + PairCipher.decodeSingle("", (short) ((urlSeed | 0x2ed0) & (~urlSeed | ~11984)))
                                                        + orderSheetInfo.callUrl);
                                        OnlinePaymentLauncher.startOrderSheet(activity, orderSheetInfo.callUrl, orderSheetInfo);
                                    } else {
                                        OnlinePaymentLauncher.startOrderSheet(activity, orderSheetInfo.callUrl, orderSheetInfo);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Decodes the exception message prefix in place.
                        int offsetSeed = MaskSeed.value();
                        // offset is offsetSeed XOR 0x2806 and step is stepSeed XOR 0x153a, using
                        // the same (x | K) & (~x | ~K) form.
                        short offset = (short) ((offsetSeed | 0x2806) & (~offsetSeed | ~10246));
                        int stepSeed = MaskSeed.value();
                        short step = (short) ((stepSeed | 0x153a) & (~stepSeed | ~5434));
                        int[] errorCodes = new int["".length()];
                        CodePointIterator errorChars = new CodePointIterator("");
                        int errorLength = 0;
                        while (errorChars.hasNext()) {
                            int codePoint = errorChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            // KeyTable is read cyclically, so with a table of 4 entries the
                            // indexes 0, 4 and 8 share entry 0.
                            short keyValue = KeyTable.values[errorLength % KeyTable.values.length];
                            int sum = errorLength * step;
                            int carry = offset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point becomes value - ((index * step + offset) XOR the
                            // table entry).
                            errorCodes[errorLength] = codec.encode(value - (~sum & keyValue | ~keyValue & sum));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = errorLength ^ increment;
                                increment = (errorLength & increment) << 1;
                                errorLength = partial;
                            }
                        }
                        String message = new String(errorCodes, 0, errorLength) + e.getMessage();
                        // The caught exception is kept as the cause, so its stack trace stays with
                        // the recorded message.
                        ErrorLogger.logHandledException(new OnlinePaymentException(message, e));
                        OnlinePaymentLauncher.openHome(activity);
                    }

                    if (finishAfter && ActivityUtils.isAlive(activity)) activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return handle(cmd, args);
    }
}
