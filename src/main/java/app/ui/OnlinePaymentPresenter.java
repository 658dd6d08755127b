/*
 * Presenter that handles the two callbacks of an online payment request for its fragment.
 * onEventStart and onEventEnd each forward the ApiResponse27 to dispatch, and dispatch picks a
 * case from a MersenneRandom-derived remainder. One case handles a failed request by showing a
 * network dialog or logging and alerting. The other parses the response body as an
 * EasyPaymentCertificateResponse. A valid certificate sequence with cdata opens
 * OnlinePaymentPwActivity and closes the current screen; otherwise specific response codes pick an
 * expired, retry, session-timeout or titled dialog, with a generic failure alert as the fallback.
 * Every branch first checks that the fragment is still attached and has an activity, because all
 * dialogs and navigation need that activity.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.payment.online.OnlinePaymentPwActivity;

public class OnlinePaymentPresenter extends BaseEventHandler {

    public final OnlinePaymentFragment fragment;

    public OnlinePaymentPresenter(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    // 호출 번호에 따라 처리 분기
    public Object dispatch(int id, Object... args) {
        // Both cases break out and return null; only an unmatched remainder returns null straight
        // from default.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // A detached fragment or missing activity means there is no screen to show
                // anything on, so the response is dropped silently.
                if (!fragment.isDetached() && fragment.getActivity() != null) {
                    // When NetworkInfoHelper.isUnmetered() returns false, the progress is hidden
                    // and a dialog with no message is shown, and nothing is logged.
                    if (!NetworkInfoHelper.isUnmetered()) {
                        ProgressDialogs.hideProgress();
                        ActivityDialogHelper.showDialog(fragment.getActivity(), null);
                        break;
                    }
                    int prefixSeed = PrimarySeed.get();
                    String failurePrefix = XorStringDecoder.decode("",
                            (short) (~27268 & prefixSeed | ~prefixSeed & 0x6a84), (short) (PrimarySeed.get() ^ 0x1e12));
                    // The logged message is the derived prefix followed by the server's message; a
                    // null message is appended as the text "null".
                    String message = new StringBuilder(failurePrefix).append(response.message).toString();
                    ErrorLogger.logHandledException(new OnlinePaymentException(message));
                    PaymentNavigator.showAlertMessage(fragment.getActivity(),
                            fragment.getResources().getString(R.string.online_payment_do_fail));
                }
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The three prefixes below are built before the attachment check, so they are
                // computed even when the response is then ignored.
                int cdataPrefixSeed = SecondarySeed.get();
                String cdataErrorPrefix = ShiftStringDecoder.decode("",
                        (short) ((cdataPrefixSeed | 0xffffd794) & (~cdataPrefixSeed | ~-10348)));
                short responsePrefixKey = (short) (CheckSeed.get() ^ 0x436d);
                int responsePrefixSeed = CheckSeed.get();
                String responseErrorPrefix = MaskStringDecoder.decode("",
                        responsePrefixKey, (short) (~10847 & responsePrefixSeed | ~responsePrefixSeed & 0x2a5f));
                int failurePrefixSeed = SaltSeed.get();
                String failurePrefix = OffsetStringDecoder.decode("",
                        (short) ((failurePrefixSeed | 0xbc8) & (~failurePrefixSeed | ~3016)));
                if (!fragment.isDetached() && fragment.getActivity() != null) {
                    try {
                        // A response flagged as unsuccessful is logged and alerted without trying
                        // to parse its body.
                        if (!response.success) {
                            ErrorLogger.logHandledException(new OnlinePaymentException(failurePrefix + response.message));
                            PaymentNavigator.showAlertMessage(fragment.getActivity(),
                                    fragment.getResources().getString(R.string.online_payment_do_fail));
                            break;
                        }
                        // A malformed body makes Gson throw, and the catch block at the end
                        // handles it; an empty body can yield null, which the checks below handle.
                        EasyPaymentCertificateResponse easyPaymentChargeResponse =
                                new GsonBuilder().create().fromJson(response.body, EasyPaymentCertificateResponse.class);
                        EasyPaymentCertificate data = easyPaymentChargeResponse != null ? easyPaymentChargeResponse.result : null;
                        // All three conditions must hold to go on: a parsed response, a code that
                        // matchesCode() accepts, and a non-null result payload.
                        if (easyPaymentChargeResponse != null && easyPaymentChargeResponse.matchesCode() && data != null) {
                            String easyPaymentCertificateSeq = data.easyPaymentCertificateSeq;
                            String cDataStr = data.cdata;
                            // The sequence must have text and cdata must not be blank; if either
                            // is missing the code falls through to the cdata error log below.
                            if (StringUtils2.hasText(easyPaymentCertificateSeq) && !StringUtils2.isBlank(cDataStr)) {
                                // PW 입력 초기화면으로 이동.
                                OnlinePaymentFragment fragment = this.fragment;
                                ArsCallInfo payDataStr = fragment.payData;

                                ProgressDialogs.hideProgress();
                                Activity activity = fragment.getActivity();
                                Intent intent = new Intent(activity, OnlinePaymentPwActivity.class);
                                // CLEAR_TOP removes any activities above an existing
                                // OnlinePaymentPwActivity instance, so the password screen does
                                // not stack on itself.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                // Each extra key is built at run time from a seed and a
                                // per-character transform, so the matching reader in
                                // OnlinePaymentPwActivity must derive the same keys.
                                int sourceSeed = SecondarySeed.get();
                                short sourceKey = (short) ((sourceSeed | 0xffff8cf6) & (~sourceSeed | ~-29450));
                                int[] sourceCodes = new int["".length()];
                                CharIterator sourceChars = new CharIterator("");
                                int sourceLength = 0;
                                while (sourceChars.hasNext()) {
                                    int ch = sourceChars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    sourceCodes[sourceLength] = codec.fromCode(codec.toCode(ch) - (sourceKey + sourceKey + sourceKey + sourceLength));
                                    sourceLength++;
                                }
                                String sourceExtra = new String(sourceCodes, 0, sourceLength);
                                // The fragment's source and selectedItem are passed on unchanged
                                // for the next screen.
                                intent.putExtra(sourceExtra, fragment.source);

                                short selectedItemKey = (short) (ShiftSeed.get() ^ 0xffffcd44);
                                int[] selectedItemCodes = new int["".length()];
                                CharIterator selectedItemChars = new CharIterator("");
                                int selectedItemLength = 0;
                                while (selectedItemChars.hasNext()) {
                                    int ch = selectedItemChars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    selectedItemCodes[selectedItemLength] = codec.fromCode(selectedItemKey + selectedItemKey + selectedItemLength + codec.toCode(ch));
                                    selectedItemLength++;
                                }
                                String selectedItemExtra = new String(selectedItemCodes, 0, selectedItemLength);
                                intent.putExtra(selectedItemExtra, fragment.selectedItem);

                                short cdataKey = (short) (ShiftSeed.get() ^ 0xffffb97c);
                                int cdataSeed = ShiftSeed.get();
                                String cdataExtra = TableStringDecoder.decodeWithKeys("", cdataKey, (short) (~-23457 & cdataSeed | ~cdataSeed & ~0x5ba0));
                                intent.putExtra(cdataExtra, cDataStr);

                                short seqKey = (short) (CheckSeed.get() ^ 0x72c);
                                int seqSeed = CheckSeed.get();
                                short seqOffset = (short) ((seqSeed | 0x50aa) & (~seqSeed | ~20650));
                                int[] seqCodes = new int["".length()];
                                CharIterator seqChars = new CharIterator("");
                                int seqLength = 0;
                                while (seqChars.hasNext()) {
                                    int ch = seqChars.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    seqCodes[seqLength] = codec.fromCode(codec.toCode(ch) - (seqKey + seqLength) - seqOffset);
                                    seqLength++;
                                }
                                String seqExtra = new String(seqCodes, 0, seqLength);
                                intent.putExtra(seqExtra, easyPaymentCertificateSeq);
                                // The pay data extra is added only when the fragment holds one;
                                // the other four extras are always set.
                                if (payDataStr != null) {
                                    int payDataSeed = MersenneRandom.nextInt();
                                    String payDataExtra = IntMath.decode("",
                                            (short) ((payDataSeed | 0xffffcd1c) & (~payDataSeed | ~-13028)));
                                    intent.putExtra(payDataExtra, payDataStr);
                                }
                                fragment.getActivity().startActivity(intent);
                                // overridePendingTransition(0, 0) after startActivity and again
                                // after finish turns off both the enter and the exit animations.
                                fragment.getActivity().overridePendingTransition(0, 0);
                                fragment.getActivity().finish();
                                fragment.getActivity().overridePendingTransition(0, 0);
                                // This break skips every error path below once navigation has
                                // started.
                                break;
                            }
                            // Reached when the certificate data is present but the sequence or
                            // cdata is unusable; the raw body is logged for diagnosis.
                            ErrorLogger.logHandledException(new OnlinePaymentException(cdataErrorPrefix + response.body));
                            PaymentNavigator.showAlertMessage(fragment.getActivity(),
                                    fragment.getResources().getString(R.string.online_payment_do_fail));
                            break;
                        }
                        // Reached when parsing gave null, matchesCode() returned false, or the
                        // result was null; the body is logged before any code-specific dialog.
                        ErrorLogger.logHandledException(new OnlinePaymentException(responseErrorPrefix + response.body));
                        // Code-specific dialogs need a parsed response; a null parse goes straight
                        // to the generic alert.
                        if (easyPaymentChargeResponse != null) {
                            short expiredKey = (short) (MersenneRandom.nextInt() ^ 0xffffc2a6);
                            int[] expiredCodes = new int["".length()];
                            CharIterator expiredChars = new CharIterator("");
                            int expiredLength = 0;
                            while (expiredChars.hasNext()) {
                                int ch = expiredChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toCode(ch);
                                short mask = KeyTable.KEYS[expiredLength % KeyTable.KEYS.length];
                                // Each character's mask comes from KeyTable.KEYS, cycling by index
                                // modulo the table length.
                                expiredCodes[expiredLength] = codec.fromCode((mask ^ (expiredKey + expiredKey + expiredLength)) + value);
                                expiredLength++;
                            }
                            String expiredCode = new String(expiredCodes, 0, expiredLength);
                            // The expired, retry and session-timeout branches do not break, so
                            // control then reaches the alert-code check below and, unless that
                            // matches, the generic failure alert.
                            if (expiredCode.equals(easyPaymentChargeResponse.code)) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showExpiredMessage(fragment.getActivity());
                            } else {
                                int retrySeed = ShiftSeed.get();
                                String retryCode = TableStringDecoder.decode("", (short) (~-29509 & retrySeed | ~retrySeed & ~0x7344));
                                // The retry dialog shows the server's own message from the
                                // response.
                                if (retryCode.equals(easyPaymentChargeResponse.code)) {
                                    ProgressDialogs.hideProgress();
                                    PaymentNavigator.showRetryDialog(fragment.getActivity(), easyPaymentChargeResponse.message);
                                } else {
                                    int timeoutSeed = OffsetSeed.get();
                                    short timeoutKey = (short) (~14069 & timeoutSeed | ~timeoutSeed & 0x36f5);
                                    int[] timeoutCodes = new int["".length()];
                                    CharIterator timeoutChars = new CharIterator("");
                                    int timeoutLength = 0;
                                    while (timeoutChars.hasNext()) {
                                        int ch = timeoutChars.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        timeoutCodes[timeoutLength] = codec.fromCode(timeoutKey + timeoutLength + codec.toCode(ch));
                                        timeoutLength++;
                                    }
                                    String timeoutCode = new String(timeoutCodes, 0, timeoutLength);
                                    // If none of the three codes match, nothing is shown here and
                                    // the flow goes on to the alert-code check.
                                    if (timeoutCode.equals(easyPaymentChargeResponse.code)) {
                                        ProgressDialogs.hideProgress();
                                        PaymentNavigator.showSessionTimeout(fragment.getActivity(), easyPaymentChargeResponse.message);
                                    }
                                }
                            }
                            int alertSeed = RotationSeed.currentSeed();
                            short alertKey = (short) (~-22172 & alertSeed | ~alertSeed & ~0x569b);
                            int[] alertCodes = new int["".length()];
                            CharIterator alertChars = new CharIterator("");
                            int alertLength = 0;
                            while (alertChars.hasNext()) {
                                int ch = alertChars.next();
                                CharCodec codec = CharCodec.of(ch);
                                alertCodes[alertLength] = codec.fromCode(alertKey + alertKey + alertKey + alertLength + codec.toCode(ch));
                                alertLength++;
                            }
                            String alertCode = new String(alertCodes, 0, alertLength);
                            // Only this match ends the case early, so the generic failure alert is
                            // not also shown for it.
                            if (alertCode.equals(easyPaymentChargeResponse.code)) {
                                Activity activity = fragment.getActivity();
                                String title = KeyedStringDecoder.decode("",
                                        (short) (CheckSeed.get() ^ 0xc25), (short) (CheckSeed.get() ^ 0x774d));
                                // The dialog is created with a derived title and the server's
                                // message; the ActivityInvokeFunction built from this presenter is
                                // passed as the last callback.
                                AlertDialogUtil.createWithCallbacks(activity, title, easyPaymentChargeResponse.message,
                                        true, null, null, new ActivityInvokeFunction(this));
                                break;
                            }
                        }
                        // Fallback alert for any non-navigating result that did not end in the
                        // titled dialog.
                        PaymentNavigator.showAlertMessage(fragment.getActivity(),
                                fragment.getResources().getString(R.string.online_payment_do_fail));
                        break;
                    } catch (Exception e) {
                        int errorKeySeed = SecondarySeed.get();
                        short errorKey = (short) ((errorKeySeed | 0xffffe4b7) & (~errorKeySeed | ~-6985));
                        int errorStepSeed = SecondarySeed.get();
                        short errorStep = (short) (~-30064 & errorStepSeed | ~errorStepSeed & ~0x756f);
                        int[] errorCodes = new int["".length()];
                        CharIterator errorChars = new CharIterator("");
                        int errorLength = 0;
                        while (errorChars.hasNext()) {
                            int ch = errorChars.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Unlike the other transforms, this one XORs the key with the index
                            // multiplied by a seed-derived step before adding the character code.
                            errorCodes[errorLength] = codec.fromCode((errorKey ^ (errorLength * errorStep)) + codec.toCode(ch));
                            errorLength++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        ErrorLogger.logHandledException(new OnlinePaymentException(errorPrefix + e.getMessage(), e));
                        PaymentNavigator.showAlertMessage(fragment.getActivity(),
                                fragment.getResources().getString(R.string.online_payment_do_fail));
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Both callbacks use the same dispatch; which case handles each depends on the remainder
     * computed inside dispatch.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(739931, response);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {
        dispatch(994662, response);
    }

    public Object invokeSwitch(int id, Object... args) {
        return dispatch(id, args);
    }
}
