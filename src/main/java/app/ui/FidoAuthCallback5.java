/*
 * Fingerprint authentication callback for online payment, tied to an OnlinePaymentFragment host, a
 * request tag and a session key. On start it records an event and tells the host. When given a
 * StringCache, it reads two values from the cache's table and sends a full payment request with
 * session data, device id and the selected payment code. On an error it logs the failure and shows
 * an alert whose texts and follow-up action depend on the error code.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.pridalio.android.fidouaf.rp.Errors;

import java.util.Hashtable;

public class FidoAuthCallback5 extends ListenerBase {
    /**
     * Passed unchanged into the payment request, as is sessionKey.
     */
    public final String requestTag;
    public final String sessionKey;
    public final OnlinePaymentFragment host;
    
    public FidoAuthCallback5(final OnlinePaymentFragment host, final String requestTag, final String sessionKey) {
        this.host = host;
        this.requestTag = requestTag;
        this.sessionKey = sessionKey;
    }
    
    @Override
    public void onStart() {
        this.handleCallbackEvent(12131);
    }
    
    @Override
    public void setListener(final StringCache stringCache) {
        this.handleCallbackEvent(594372, stringCache);
    }
    
    @Override
    public void handleResult(final ErrorInfo2 errorInfo2) {
        this.handleCallbackEvent(473531, errorInfo2);
    }
    
    /**
     * The case is chosen by n modulo a runtime value, and every path returns null.
     */
    private Object handleCallbackEvent(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1: {
                EventTracker.trackEvent();
                // The host is notified only after the tracking event is recorded.
                OnlinePaymentFragment.onFidoAuthStarted(this.host);
                break;
            }
            case 2: {
                // The two lookups below use keys built one code point at a time.
                final Hashtable<String, String> map = ((StringCache) array[0]).getCache();
                // The lookup keys are decoded at runtime from their encoded form.
                final short key = (short) (CacheKeySalt.value() ^ 0x1d6b);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int value = mapper.toValue(codePoint);
                    // This loop adds by XOR and carry: XOR adds without carry, and AND shifted
                    // left is the carry, repeated until no carry remains. For sum 5 and carry 3
                    // the pairs go 6/2, 4/4, 0/8, 8/0, giving 8. So each output code is the mapped
                    // value plus key plus its index.
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = mapper.fromValue(sum + value);
                    // (length & 1) + (length | 1) equals length + 1; for 2 it is 0 + 3, and for 3
                    // it is 1 + 3.
                    length = (length & 1) + (length | 1);
                }
                // Hashtable.get returns null for an absent key, so s may be null.
                final String s = map.get(new String(codes, 0, length));
                final int maskSource = CacheKeyMask.value();
                // (m | B) & (~m | ~B) is m XOR B, with B the constant shown, cut to a short.
                final short secondKey = (short) ((maskSource | 0xffff8edf) & (~maskSource | ~-28961));
                final int[] secondCodes = new int["".length()];
                final CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    final int codePoint = secondReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Adding secondKey to itself and then once more gives three times the key. The
                    // index and the mapped value are then added, so for key 2, index 1 and value
                    // 10 the code is 10 + 6 + 1 = 17.
                    int doubled = secondKey;
                    int carry = secondKey;
                    while (carry != 0) {
                        final int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int sum = doubled + secondKey;
                    int offset = secondLength;
                    while (offset != 0) {
                        final int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        final int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    secondCodes[secondLength] = mapper.fromValue(sum);
                    int increment = 1;
                    // Adds one to secondLength with the same carry loop.
                    while (increment != 0) {
                        final int partial = secondLength ^ increment;
                        increment = (secondLength & increment) << 1;
                        secondLength = partial;
                    }
                }
                final String s2 = map.get(new String(secondCodes, 0, secondLength));
                String id;
                String name;
                String deviceKey;
                String token;
                // Without a valid session, all four identity fields are sent as empty strings, not
                // null.
                if (this.host.session.valid) {
                    id = this.host.session.userId;
                    name = this.host.session.userName;
                    deviceKey = this.host.session.deviceKey;
                    token = this.host.session.token;
                }
                else {
                    id = "";
                    name = "";
                    deviceKey = "";
                    token = "";
                }
                // The handler is given this callback, so the request's response is routed back
                // through it.
                final OnlinePaymentResponseHandler asyncHandler = new OnlinePaymentResponseHandler(this);
                // Argument order matters: activity, new params, tag, host source, the four
                // identity values, payment code, device id, first cache value, session key, second
                // cache value, handler.
                PaymentRequests2.requestFullPayment(this.host.getActivity(), new RequestParams3(), this.requestTag, this.host.source, id, name, deviceKey, token, this.host.selectedItem.paymentCode, DeviceIdProvider.getDeviceId(this.host.getActivity()), s, this.sessionKey, s2, asyncHandler);
                break;
            }
            case 461: {
                final ErrorInfo2 errorInfo2 = (ErrorInfo2) array[0];
                EventTracker.trackEvent();
                // The error object, then its code, reason and message, fill the format arguments
                // in that order.
                final Object[] args = new Object[4];
                args[0] = errorInfo2;
                args[1] = errorInfo2.code;
                args[2] = errorInfo2.reason;
                args[3] = errorInfo2.message;
                final int formatKey = FormatKey.value();
                // (~B & k | ~k & B) is k XOR B, which gives the first decode key.
                final String message = String.format(TextDecoder.decode("", (short) (~12231 & formatKey | ~formatKey & 0x2fc7), (short) (FormatKey.value() ^ 0x994)), args);
                final int tagKey = LogTagKey.value();
                // The failure is logged under CARD_AUTH_FIDO_AUTH_FAIL before any dialog appears.
                ErrorLogger.reportSimple(TagDecoder.decode("", (short) (~-25212 & tagKey | ~tagKey & ~0x627b), (short) (LogTagKey.value() ^ 0xffffeecf)), NeloThrowableEnum.CARD_AUTH_FIDO_AUTH_FAIL, message);
                // Codes are compared in order, and the first match picks the dialog; any other
                // code falls to the generic payment error dialog. Each dialog gets its own
                // follow-up action, while the false flag and the two nulls are the same
                // everywhere. The not-enrolled and biometric-changed dialogs use getActivity, and
                // the rest use getContext.
                if (errorInfo2.code == Errors.ERROR_FINGERPRINT_NO_ENROLLED.code) {
                    PaycoAlertDialog.createWithCallbacks(this.host.getActivity(), this.host.getString(R.string.fido_fingerprint_on_payment_not_register_fingerprints_title), this.host.getString(R.string.fido_fingerprint_on_payment_not_register_fingerprints_msg), false, null, null, new FingerprintRegisterAction(this));
                }
                else if (errorInfo2.code == Errors.ERROR_REQUEST_TIMEOUT.code) {
                    PaycoAlertDialog.createWithCallbacks(this.host.getContext(), this.host.getString(R.string.fido_fingerprint_error_request_timeout_title), this.host.getString(R.string.fido_fingerprint_error_request_timeout_message), false, null, null, new ReloadAction6(this));
                }
                else if (errorInfo2.code == Errors.ERROR_INVALID_AUTHENTICATION.code) {
                    PaycoAlertDialog.createWithCallbacks(this.host.getContext(), this.host.getString(R.string.fido_fingerprint_error_invalid_authentication_title), this.host.getString(R.string.fido_fingerprint_error_invalid_authentication_msg), false, null, null, new ResetAction(this));
                }
                else if (errorInfo2.code == Errors.ERROR_NETWORK.code) {
                    PaycoAlertDialog.createWithCallbacks(this.host.getContext(), this.host.getString(R.string.fido_fingerprint_error_network_title), this.host.getString(R.string.fido_fingerprint_error_network_message), false, null, null, new PanelRefreshAction(this));
                }
                else if (errorInfo2.code == Errors.BIOMETRIC_CHANGED.code) {
                    PaycoAlertDialog.createWithCallbacks(this.host.getActivity(), this.host.getString(R.string.fido_fingerprint_change_biometric_setting_error_title), this.host.getString(R.string.fido_fingerprint_change_biometric_setting_error_msg), false, null, null, new ClearSessionFunction(this));
                }
                else {
                    PaycoAlertDialog.createWithCallbacks(this.host.getContext(), this.host.getString(R.string.fido_fingerprint_on_payment_error_title), this.host.getString(R.string.fido_fingerprint_on_payment_error_message), false, null, null, new ReloadAction(this));
                }
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCallbackEvent(n, array);
    }
}
