/*
 * Handles the outcome of an online payment request for an OnlinePaymentFragment. Both overridden
 * callbacks pass a fixed code and the ApiResponse27 to one private dispatcher, and the code modulo
 * a runtime value picks the case. One case treats the response as a failure: on a metered network
 * it shows a dialog, otherwise it logs and alerts. The other case parses the JSON body into
 * ApiResponse56 and either requests the member profile to continue the payment, or maps the
 * response code to an expired, retry, error or generic failure screen. Both cases stop early when
 * the fragment is detached or has no activity.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class PaymentResultCallback11 extends BaseEventHandler {
    public final OnlinePaymentFragment fragment;

    public PaymentResultCallback11(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventEnd(final ApiResponse27 result) {
        handleEvent(1079572, result);
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        handleEvent(230471, result);
    }

    private Object handleEvent(final int n, final Object... args) {
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            case 1: {
                final ApiResponse27 res = (ApiResponse27) args[0];
                // The fragment can go away while the request runs, and every UI call below needs
                // its activity.
                if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
                    break;
                }
                // When isUnmetered() is false, only the progress is hidden and a dialog is shown;
                // nothing is logged.
                if (!NetworkInfoHelper.isUnmetered()) {
                    ProgressDialogs.hideProgress();
                    ActivityDialogHelper.showDialog(this.fragment.getActivity(), null);
                    break;
                }
                int key = RuntimeNonce.get();
                int key2 = RuntimeNonce.get();
                final String prefix = StringDecoder.decode("", (short) ((key | 0xffffde62) & (~key | ~-8606)),
                        (short) (~-20308 & key2 | ~key2 & ~0x4f53));
                // Logged as a handled exception made of the decoded prefix and the server message,
                // followed by the generic failure string for the user.
                ErrorLogger.logHandledException(new OnlinePaymentException(prefix + res.message));
                PaymentNavigator.showAlertMessage(this.fragment.getActivity(), this.fragment.getResources().getString(ResourceIds6.string.online_payment_do_fail));
                break;
            }
            case 2: {
                final ApiResponse27 result = (ApiResponse27) args[0];
                // decodes an obfuscated log prefix
                int key = RuntimeKeys.get();
                // (key | c) & (~key | ~c) is key XOR c, so base is key ^ 0x1a70 and step below is
                // key2 ^ 0xdcc.
                short base = (short) ((key | 0x1a70) & (~key | ~6768));
                int key2 = RuntimeKeys.get();
                short step = (short) ((key2 | 0xdcc) & (~key2 | ~3532));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The mask cycles through DecodeKeys.KEYS by index; with a four-entry table,
                    // index 5 would use entry 1.
                    short mask = DecodeKeys.KEYS[length % DecodeKeys.KEYS.length];
                    int doubled = base + base;
                    int offset = length * step;
                    // (doubled & offset) + (doubled | offset) equals doubled + offset, and + binds
                    // tighter than ^, so shift = mask ^ (2*base + index*step).
                    int shift = mask ^ (doubled & offset) + (doubled | offset);
                    // adds value to shift bit by bit
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    // The carry loop leaves shift holding the input value plus that key and value
                    // at zero, so each output is the shifted code point.
                    codes[length] = codec.fromValue(shift);
                    length = (length & 1) + (length | 1);
                }
                final String invalidResultPrefix = new String(codes, 0, length);
                // decodes an obfuscated log prefix
                int key3 = SeedGenerator.getCachedInt();
                // Same XOR form: shift2 is key3 ^ 0x2a51, and the loop below subtracts shift2 ^
                // index from each code point.
                short shift2 = (short) (~10833 & key3 | ~key3 & 0x2a51);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[length2] = codec.fromValue(codec.toValue(codePoint) - ((shift2 | length2) & (~shift2 | ~length2)));
                    length2 = (length2 & 1) + (length2 | 1);
                }
                final String failedResponsePrefix = new String(codes2, 0, length2);
                short key4 = (short) (PcgRandom.seedInt() ^ 0xfffff1a1);
                int key5 = PcgRandom.seedInt();
                final String unsuccessfulPrefix = ReflectionHelper.decodeString("",
                        key4, (short) ((key5 | 0xffff964d) & (~key5 | ~-27059)));
                if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
                    break;
                }
                // Only the paths that break to the failure label assign error, so it is always set
                // when the logging after the block runs; plain breaks leave the whole switch case
                // and skip that logging.
                Exception error;
                // every thrown exception ends up in the shared failure handling below
                failure: {
                    ApiResponse56 response;
                    try {
                        // A non-success result is logged with its message and alerted without the
                        // body being parsed.
                        if (!result.success) {
                            ErrorLogger.logHandledException(new OnlinePaymentException(unsuccessfulPrefix + result.message));
                            PaymentNavigator.showAlertMessage(this.fragment.getActivity(), this.fragment.getResources().getString(ResourceIds6.string.online_payment_do_fail));
                            break;
                        }
                        // A malformed body makes fromJson throw and lands in the shared failure
                        // handling; a null body gives a null response, which skips the code
                        // checks.
                        response = new GsonBuilder().create().fromJson(result.body, ApiResponse56.class);
                        final EasyPaymentResult easyPaymentResult = response != null ? response.result : null;
                        // Continuing needs code 0, a result object, a non-empty certificate
                        // sequence and a non-empty trade number; if a field is missing, the raw
                        // body is logged.
                        if (response != null && response.code == 0 && easyPaymentResult != null) {
                            final String certificateSeq = easyPaymentResult.easyPaymentCertificateSeq;
                            final String tradeNo = easyPaymentResult.kcpTradeNo;
                            if (StringUtils2.isNotEmpty(certificateSeq) && !StringUtils2.isEmpty(tradeNo)) {
                                final OnlinePaymentFragment fragment = this.fragment;
                                final ArsCallInfo payData = fragment.payData;
                                // The loading indicator stays up while the member profile is
                                // requested; DialogActionHandler carries the fragment, both
                                // identifiers and the pay data forward.
                                ProgressDialogs.showLoading(fragment.getActivity(), false);
                                PaycoRequests.requestMemberProfile(fragment.getActivity(), new DialogActionHandler(fragment, certificateSeq, tradeNo, payData));
                                break;
                            }
                            ErrorLogger.logHandledException(new OnlinePaymentException(invalidResultPrefix + result.body));
                            PaymentNavigator.showAlertMessage(this.fragment.getActivity(), this.fragment.getResources().getString(ResourceIds6.string.online_payment_do_fail));
                            break;
                        }
                        // Reached for a null response, a non-zero code or a missing result object;
                        // the body is logged, then the code is matched below.
                        ErrorLogger.logHandledException(new OnlinePaymentException(failedResponsePrefix + result.body));
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    // A null response skips the code checks and gets the generic alert.
                    if (response != null) {
                        // decodes an obfuscated result code
                        int key6 = RuntimeKeys.get();
                        short shift3 = (short) (~3039 & key6 | ~key6 & 0xbdf);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short mask = DecodeKeys.KEYS[length3 % DecodeKeys.KEYS.length];
                            int offset = shift3 + length3;
                            // Each code point is reduced by mask ^ (shift3 + index), with the mask
                            // again cycling through DecodeKeys.KEYS.
                            codes3[length3] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                            int carry = 1;
                            // increments length3 bit by bit
                            while (carry != 0) {
                                int sum = length3 ^ carry;
                                carry = (length3 & carry) << 1;
                                length3 = sum;
                            }
                        }
                        final String expiredCode = new String(codes3, 0, length3);
                        try {
                            // Codes are compared as text in the order expired, retry, error; the
                            // first match hides the progress, shows its screen and leaves the
                            // case.
                            if (expiredCode.equals(String.valueOf(response.code))) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showExpiredMessage(this.fragment.getActivity());
                                break;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        final String retryCode = TextDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0xd4c), (short) (SecureSeed.randomInt() ^ 0x3c20));
                        try {
                            if (retryCode.equals(String.valueOf(response.code))) {
                                ProgressDialogs.hideProgress();
                                // The retry dialog shows the server's message, not a local string.
                                PaymentNavigator.showRetryDialog(this.fragment.getActivity(), response.message);
                                break;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        int key7 = SeedGenerator.getCachedInt();
                        final String errorCode = LabelDecoder.decode("", (short) (~5421 & key7 | ~key7 & 0x152d));
                        try {
                            if (errorCode.equals(String.valueOf(response.code))) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showErrorMessage(this.fragment.getActivity(), response.message);
                                break;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                    }
                    // Reached when no known code matched or the response was null; it shows the
                    // generic failure string.
                    try {
                        PaymentNavigator.showAlertMessage(this.fragment.getActivity(), this.fragment.getResources().getString(ResourceIds6.string.online_payment_do_fail));
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // The caught exception becomes the cause, and its message is appended to a decoded
                // prefix before the same failure string is shown.
                ErrorLogger.logHandledException(new OnlinePaymentException(MessageDecoder.decode("",
                        (short) (RuntimeSalt.get() ^ 0xffffd6bd)) + error.getMessage(), error));
                PaymentNavigator.showAlertMessage(this.fragment.getActivity(), this.fragment.getResources().getString(ResourceIds6.string.online_payment_do_fail));
                break;
            }
            default:
                return null;
        }
        // Every path through the dispatcher returns null.
        return null;
    }

    /**
     * Callers can pass their own code and arguments here; the argument types must fit the case
     * that is reached, or its casts throw.
     */
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
}
