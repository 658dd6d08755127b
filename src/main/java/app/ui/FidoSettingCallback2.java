/*
 * Drives fingerprint (FIDO) payment-password setup for a PaymentPwSettingFidoActivity. It starts
 * the request with a progress dialog, hides the dialog when the request finishes, and turns the
 * returned error into the matching alert. The listener methods reach dispatchEvent, where case 2
 * starts the request, case 1 ends it, and case 461 handles errors. The progress dialog shown in
 * case 2 is expected to be hidden by case 1 or case 461.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;
import com.pridalio.android.fidouaf.rp.Errors;

public class FidoSettingCallback2 extends ListenerBase {
    public final PaymentPwSettingFidoActivity activity;

    public FidoSettingCallback2(PaymentPwSettingFidoActivity paymentPwSettingFidoActivity) {
        super();
        this.activity = paymentPwSettingFidoActivity;
    }

    @Override
    public void setListener(StringCache stringCache) {
        dispatchEvent(121302, stringCache);
    }

    @Override
    public void onStart() {
        dispatchEvent(679281, new Object[0]);
    }

    @Override
    public void handleResult(ErrorInfo2 errorInfo) {
        dispatchEvent(570571, errorInfo);
    }

    private Object dispatchEvent(int event, Object... params) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Logs the decoded message under the activity's tag, then closes the progress
                // dialog opened by case 2.
                ErrorLogger.info(PaymentPwSettingFidoActivity.getTag(), TextDecoder.decodePair("", (short) (SeedCounter.value() ^ 9959), (short) (SeedCounter.value() ^ 20034)));
                ProgressDialogs.hideProgress();
                return null;
            case 2:
                StringCache stringCache = (StringCache) params[0];
                ErrorLogger.info(PaymentPwSettingFidoActivity.getTag(), KeyedDecoder.decode("", (short) (KeyTable.getIntValue() ^ 21345), (short) (KeyTable.getIntValue() ^ 4734)));
                // Shows a non-cancelable progress dialog before the request, so the user cannot
                // act until a result or error hides it.
                ProgressDialogs.showProgress(this.activity, "", false, 1291845632);
                // Sends the device id and a decoded value. A new FidoSettingCallback wrapping this
                // object carries the outcome back.
                FingerprintSettingsRequest.requestFingerprintSettings(this.activity, new RequestParams3(), DeviceIdProvider.getDeviceId(this.activity), CertificateUtil.decodeStringA("", (short) (PcgRandom.seedInt() ^ (-10535))), new FidoSettingCallback(this));
                return null;
            case 461:
                ErrorInfo2 errorInfo = (ErrorInfo2) params[0];
                // The dialog is hidden first on every error path, so no alert appears on top of a
                // lingering progress view.
                ProgressDialogs.hideProgress();
                if (errorInfo.code == Errors.ERROR_FINGERPRINT_NO_ENROLLED.code) {
                    // With no enrolled fingerprints, a dialog offers the settings and close
                    // buttons. ControllerInvokeAction, bound to this object, handles the positive
                    // action.
                    PaycoAlertDialog.createFull(this.activity, this.activity.getString(ResourceIds6.string.fido_fingerprint_not_register_fingerprints_title), this.activity.getString(ResourceIds6.string.fido_fingerprint_not_register_fingerprints_msg), false, this.activity.getString(ResourceIds6.string.settings), this.activity.getString(ResourceIds6.string.close), null, new ControllerInvokeAction(this), null);
                    return null;
                }
                int errorCode = errorInfo.code;
                int failureCode = Errors.FINGERPRINT_ERROR.code;
                // separator placed between the error code and the reason
                short separatorKey = (short) (MersenneRandom.nextInt() ^ (-32218));
                // Each code point is mapped by its CharCodec to an index. The index is shifted by
                // key plus position plus offset, then mapped back. The result is sized by the
                // source length.
                short separatorOffset = (short) (MersenneRandom.nextInt() ^ (-14394));
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separatorCodes[separatorLength] = codec.fromIndex(separatorKey + separatorLength + codec.toIndex(codePoint) + separatorOffset);
                    separatorLength++;
                }
                // The separator and prefix are built before the branches, so both reporting paths
                // below share them. The network path does not use them.
                String separator = new String(separatorCodes, 0, separatorLength);
                // prefix placed before the error code
                short prefixKey = (short) (SeedRegister.value() ^ (-23363));
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short tableValue = ShiftTable.values[prefixLength % ShiftTable.values.length];
                    // The shift uses the table entry for the position modulo the table size. For
                    // example, position 3 in a two-entry table uses values[1], XORed with key plus
                    // 3.
                    prefixCodes[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - ((prefixKey + prefixLength) ^ tableValue));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                if (errorCode == failureCode) {
                    // Reports prefix, code, separator and reason, for example prefix + 7 +
                    // separator + reason for code 7.
                    ErrorLogger.reportSimple(PaymentPwSettingFidoActivity.getTag(), NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, new StringBuilder(prefix).append(errorInfo.code).append(separator).append(errorInfo.reason).toString());
                    // Passes null title and message, so whatever text appears comes from
                    // PaycoAlertDialog itself.
                    PaycoAlertDialog.showWithCancelFlags(this.activity, null, null, false, false);
                    return null;
                } else if (errorInfo.code == Errors.ERROR_NETWORK.code) {
                    // A network failure only shows a cancelable alert and is not reported to
                    // ErrorLogger.
                    PaycoAlertDialog.showCancelable(this.activity, this.activity.getString(ResourceIds6.string.fido_fingerprint_error_network_title), this.activity.getString(ResourceIds6.string.fido_fingerprint_error_network_message), false);
                    return null;
                } else {
                    String tag = PaymentPwSettingFidoActivity.getTag();
                    short messageKey = (short) (SeedGenerator.getCachedInt() ^ 27114);
                    short messageOffset = (short) (SeedGenerator.getCachedInt() ^ 21115);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The same scheme as the separator, except the offset is subtracted rather
                        // than added.
                        messageCodes[messageLength] = codec.fromIndex(messageKey + messageLength + codec.toIndex(codePoint) - messageOffset);
                        messageLength++;
                    }
                    ErrorLogger.info(tag, new String(messageCodes, 0, messageLength));
                    // This path reports through the logTag field, while the first report uses
                    // getTag().
                    ErrorLogger.reportSimple(PaymentPwSettingFidoActivity.logTag, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, new StringBuilder(prefix).append(errorInfo.code).append(separator).append(errorInfo.reason).toString());
                    PaymentPwSettingFidoActivity paymentPwSettingFidoActivity = this.activity;
                    PaycoAlertDialog.showWithCancelFlags(paymentPwSettingFidoActivity, paymentPwSettingFidoActivity.getString(ResourceIds6.string.fido_fingerprint_register_error_msg), null, false, false);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int event, Object... params) {
        return dispatchEvent(event, params);
    }
}
