/*
 * Handles the two responses of an online-payment request for OnlinePaymentFragment through one
 * private switch keyed by a runtime-mixed remainder. Each case first hides the progress dialog and
 * stops if fragment.isInteractive() is true. One case logs the raw response body as a failure, or
 * shows a network dialog when there is no connection. The other checks the success flag and parses
 * the body with Gson. On success it either starts authentication or starts payment; otherwise it
 * logs the failure and picks the expired, retry, error or generic message from the result code.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class OnlinePaymentCallback2 extends BaseEventHandler {

    /**
     * Fragment that supplies the activity, resources, payment data and state check for every case.
     */
    public final OnlinePaymentFragment fragment;

    public OnlinePaymentCallback2(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchInstance(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) dispatchArgs[0];
                // 프로그레스 해제
                ProgressDialogs.hideProgress();
                // When isInteractive() returns true, the case ends right after hiding the progress
                // dialog, with no logging or alert.
                if (fragment.isInteractive()) {
                    break;
                }
                // With no network connection, the network dialog is shown and nothing is logged.
                if (!NetworkChecker.isConnected()) {
                    NetworkErrorDialog.show(fragment.getActivity(), null);
                    break;
                }
                int seed = RuntimeSeed.value();
                int shiftSeed = RuntimeSeed.value();
                // The decoded prefix is joined with the raw response body to form the logged
                // exception message.
                String prefix = StringDecoderJ.decodeWithKeyB("", (short) (seed ^ 0x72e3), (short) (shiftSeed ^ 0x7d6d));
                final StringBuilder stringBuilder = new StringBuilder(prefix);
                stringBuilder.append(response.body);
                ErrorLogger.logHandledException(new OnlinePaymentException(stringBuilder.toString()));
                // 메시지 노출
                PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_fail));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) dispatchArgs[0];
                // 프로그레스 해제
                ProgressDialogs.hideProgress();
                if (fragment.isInteractive()) {
                    break;
                }

                try {
                    // A response whose success flag is false is logged and shown before any JSON
                    // parsing.
                    final boolean isOk = response.success;
                    short failKey = (short) (ProcessSeed.value() ^ ~0x2423);
                    int[] failCodes = new int["".length()];
                    CharStream failStream = new CharStream("");
                    int failLength = 0;
                    while (failStream.hasNext()) {
                        int ch = failStream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        failCodes[failLength] = mapper.fromCode(mapper.toCode(ch) - (failKey + failLength));
                        failLength++;
                    }
                    String failPrefix = new String(failCodes, 0, failLength);

                    if (!isOk) {
                        final StringBuilder stringBuilder = new StringBuilder(failPrefix);
                        stringBuilder.append(response.body);
                        ErrorLogger.logHandledException(new OnlinePaymentException(stringBuilder.toString()));
                        // 메시지 노출
                        PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_fail));
                        break;
                    }

                    // Gson's fromJson returns null for an empty body; a null result skips the
                    // success branch and the code checks and ends at the generic alert.
                    BaseResponse3 result = new GsonBuilder().create().fromJson(response.body, BaseResponse3.class);

                    // If AuthenticationPolicy requires it, an authentication request is sent with
                    // the order number and device id behind a loading dialog; otherwise payment
                    // starts at once.
                    if (result != null && result.isSuccess()) {
                        OnlinePaymentFragment target = fragment;
                        if (new AuthenticationPolicy().isRequired(target.getContext())) {
                            ProgressDialogs.showLoading(target.getActivity(), false);
                            AuthenticationCallback callback = new AuthenticationCallback(target);
                            PaymentApi.requestAuthentication(target.getActivity(), new RequestParams3(), target.paymentData.orderNo,
                                    DeviceIdProvider.get(target.getActivity()), callback);
                            break;
                        }
                        OnlinePaymentFragment.startPayment(target);
                        break;
                    }

                    // Each unsuccessful parsed result is logged here before the code checks, even
                    // when a specific dialog follows.
                    final StringBuilder stringBuilder = new StringBuilder(failPrefix);
                    stringBuilder.append(response.body);
                    ErrorLogger.logHandledException(new OnlinePaymentException(stringBuilder.toString()));

                    // result.code is compared with three decoded codes in turn. The first match
                    // picks the expired notice, the retry dialog with the server message, or the
                    // error message with the server message. With no match, the generic alert
                    // below is shown.
                    if (result != null) {
                        short codeKey = (short) (SeedProviderT.nextValue() ^ ~0x4646);
                        int[] codeChars = new int["".length()];
                        CharStream codeStream = new CharStream("");
                        int codeLength = 0;
                        while (codeStream.hasNext()) {
                            int ch = codeStream.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            codeChars[codeLength] = mapper.fromCode(code - (codeKey + codeKey + codeKey + codeLength));
                            codeLength++;
                        }
                        String expiredCode = new String(codeChars, 0, codeLength);
                        if (expiredCode.equals(result.code)) {
                            PaymentNavigator.showExpiredMessage(fragment.getActivity());
                            break;
                        }

                        int retrySeed = ProcessSeed.value();
                        String retryCode = PayloadCodec.decodeString("", (short) (retrySeed ^ ~0x4f74));
                        if (retryCode.equals(result.code)) {
                            PaymentNavigator.showRetryDialog(fragment.getActivity(), result.message);
                            break;
                        }

                        int errorSeed = ProcessSeed.value();
                        String errorCode = ApkCertLoader.decodeStringWithKey("", (short) (errorSeed ^ ~0x7d51),
                                (short) (ProcessSeed.value() ^ 0xffffd78b));
                        if (errorCode.equals(result.code)) {
                            PaymentNavigator.showErrorMessage(fragment.getActivity(), result.message);
                            break;
                        }
                    }

                    // 메시지 노출
                    PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_fail));
                    break;

                } catch (Exception e) {
                    short errorKey = (short) (ProcessSeed.value() ^ 0xffffae6a);
                    short errorShift = (short) (ProcessSeed.value() ^ 0xffffc4c1);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        errorCodes[errorLength] = mapper.fromCode(mapper.toCode(ch) - (errorKey + errorLength) - errorShift);
                        errorLength++;
                    }
                    final StringBuilder stringBuilder = new StringBuilder(new String(errorCodes, 0, errorLength));
                    stringBuilder.append(e.getMessage());
                    ErrorLogger.logHandledException(new OnlinePaymentException(stringBuilder.toString(), e));
                    // 에러 메시지 노출
                    PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_fail));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchInstance(1164481, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchInstance(230472, response);
    }

    /**
     * Public entry that runs the private switch with any key and arguments.
     */
    public Object dispatch(int dispatchKey, Object... dispatchArgs) {
        return dispatchInstance(dispatchKey, dispatchArgs);
    }

}
