/*
 * Starts a payment or point-charge flow and reacts to its results, with every public static method
 * forwarding to dispatch using an integer selector and a positional argument list. The start path
 * shows a loading dialog and calls StepKinds.openPayment with a PointChargeHandler carrying the
 * bundle, request, callback and two flags. The result paths inspect a TransferResponse code or an
 * EasyPaymentCertificate. Depending on what they find, they show alerts, open other screens, or
 * hand control to EventCallback4 or SmsAuthCallback. TAG is computed once when the class loads.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Map;

public class PaymentFlow {
    /**
     * Assigned only in the static initializer below, from a string built one code point at a time.
     */
    public static final String TAG;

    // Decodes the obfuscated constant.
    static {
        int sourceSeed = SeedSource.value();
        // (a | b) & (~a | ~b) is a XOR b, and 829092070 is the decimal form of 0x316af0e6, so mask
        // is sourceSeed XOR 0x316af0e6.
        int mask = (sourceSeed | 0x316af0e6) & (~sourceSeed | ~829092070);
        int providerSeed = SeedProviderT.nextSeed();
        // This is the same XOR pattern again: providerSeed XOR mask, kept to its low 16 bits as a
        // short.
        short key = (short) ((providerSeed | mask) & (~providerSeed | ~mask));
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key;
            int carry = index;
            // The carry loop computes key + index. For example, key 10 and index 3 give 9 carry 4,
            // then 13 carry 0, so each position gets a different offset.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            decoded[index] = codec.fromValue(shift + value);
            index++;
        }
        TAG = new String(decoded, 0, index);
    }

    /**
     * The message id is read as a string resource of the activity and shown in a simple alert.
     */
    public static void showMessage(Activity activity, int messageId) { dispatch(424552, activity, messageId); }

    public static void requestPayment(Activity activity, StepKinds.CreateKeyPadApiType purpose, Bundle bundle,
            RequestBase request, Map<String, String> extraData, SmsAuthCallback callback) {
        dispatch(60655, activity, purpose, bundle, request, extraData, callback);
    }

    public static Object dispatch(int clientId, Object... args) {
        // The branch is the remainder of clientId modulo 0x586c8949 XOR MersenneRandom.nextInt().
        // Remainders with no case return null.
        switch (clientId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Activity activity = (Activity) args[0];
                String message = activity.getString((Integer) args[1]);
                PaycoAlertDialog.showSimple(activity, message);
                break;
            }
            case 4:
                // These wrappers fill in defaults before reaching the branch that opens the flow.
                // Here fromEasyPayment is false and skipPasscode is true, with no callback and no
                // extra data.
                startFlow((Activity) args[0], (StepKinds.CreateKeyPadApiType) args[1], (Bundle) args[2], false, true,
                        (RequestBase) args[3], null, null);
                break;
            case 5:
                // This is the same default flags as the previous wrapper, but it forwards the
                // extra data map and an SmsAuthCallback.
                startFlowWithAuth((Activity) args[0], (StepKinds.CreateKeyPadApiType) args[1], (Bundle) args[2], false,
                        true, (RequestBase) args[3], null, (Map) args[4], (SmsAuthCallback) args[5]);
                break;
            case 6:
                // Unlike the first wrapper, this one takes fromEasyPayment from the caller and
                // still forces skipPasscode to true.
                startFlow((Activity) args[0], (StepKinds.CreateKeyPadApiType) args[1], (Bundle) args[2],
                        (Boolean) args[3], true, (RequestBase) args[4], null, null);
                break;
            case 7:
                // Both flags, the callback and the map come from the caller, but no
                // SmsAuthCallback is passed.
                startFlowWithAuth((Activity) args[0], (StepKinds.CreateKeyPadApiType) args[1], (Bundle) args[2],
                        (Boolean) args[3], (Boolean) args[4], (RequestBase) args[5], (EventCallback4) args[6],
                        (Map) args[7], null);
                break;
            // This is the only branch that opens the payment flow. Its nine arguments must arrive
            // in startFlowWithAuth's order: activity, purpose, bundle, fromEasyPayment,
            // skipPasscode, request, callback, map, SMS callback.
            case 8: {
                Activity activity = (Activity) args[0];
                StepKinds.CreateKeyPadApiType purpose = (StepKinds.CreateKeyPadApiType) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean fromEasyPayment = (Boolean) args[3];
                boolean skipPasscode = (Boolean) args[4];
                RequestBase iRequestBase = (RequestBase) args[5];
                EventCallback4 eventCallback = (EventCallback4) args[6];
                Map map = (Map) args[7];
                SmsAuthCallback smsAuthCallback = (SmsAuthCallback) args[8];
                // The loading dialog is shown before openPayment, and the PointChargeHandler
                // receives everything needed to continue once the payment step reports back.
                ProgressDialogs.showLoading(activity, false);
                StepKinds.openPayment(activity, purpose, map,
                        new PointChargeHandler(activity, bundle, eventCallback, iRequestBase, fromEasyPayment,
                                skipPasscode, smsAuthCallback));
                break;
            }
            // Arguments are expected in handleSmsAuthResult's order. The codes are tried in
            // sequence: a built code shows a toast and opens help, a second built code opens an
            // alternate screen, 1453 or 1454 goes to SMS auth, and anything else shows an alert.
            case 9: {
                Activity activity = (Activity) args[0];
                TransferResponse apiResponse = (TransferResponse) args[1];
                ApiResponse27 apiResponse3 = (ApiResponse27) args[2];
                SmsAuthCallback smsAuthCallback = (SmsAuthCallback) args[3];
                if (apiResponse != null) {
                    int seed = SecureSeed.randomInt();
                    short key = (short) (~20703 & seed | ~seed & 0x50df);
                    // Decodes the obfuscated result code.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // (key & key) + (key | key) + key is three times key; for example, key 4
                        // gives 4 + 4 + 4 = 12. The two loops then add index and value.
                        int shift = (key & key) + (key | key) + key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        while (value != 0) {
                            int sum = shift ^ value;
                            value = (shift & value) << 1;
                            shift = sum;
                        }
                        decoded[index] = codec.fromValue(shift);
                        index++;
                    }
                    if (new String(decoded, 0, index).equals(apiResponse.code)) {
                        ProgressDialogs.hideProgress();
                        Toast.makeText(activity, apiResponse.message, Toast.LENGTH_SHORT).show();
                        ActivityLauncher7.openHelp2(activity);
                        return null;
                    }
                }
                if (apiResponse != null) {
                    String code = apiResponse.code;
                    int seed = SecureSeed.randomInt();
                    if (code.equals(AppUtils2.decodeWithOffset("", (short) ((seed | 0xfd) & (~seed | ~253)),
                            (short) (SecureSeed.randomInt() ^ 0x7720)))) {
                        ProgressDialogs.hideProgress();
                        ActivityLauncher7.openAlternateScreen(activity);
                        return null;
                    }
                }
                // The codes are compared as their decimal strings "1453" and "1454". The server
                // message is shown in an alert unless an SmsAuthCallback exists, in which case the
                // whole response is handed to it.
                if (apiResponse.code.equals(String.valueOf(1453)) || apiResponse.code.equals(String.valueOf(1454))) {
                    if (smsAuthCallback != null) {
                        smsAuthCallback.onFailNeedSmsAuth(apiResponse);
                        return null;
                    }
                    PaycoAlertDialog.showSimple(activity, apiResponse.message);
                    return null;
                }
                PaycoAlertDialog.showSimple(activity, apiResponse.message);
                break;
            }
            // Arguments are expected in handleChargeResult's order; the ApiResponse27 at position
            // five is not read here.
            case 10: {
                Activity activity = (Activity) args[0];
                EasyPaymentCertificate certificate = (EasyPaymentCertificate) args[1];
                Bundle bundle = (Bundle) args[2];
                EventCallback4 eventCallback = (EventCallback4) args[3];
                RequestBase iRequestBase = (RequestBase) args[4];
                ApiResponse27 apiResponse32 = (ApiResponse27) args[5];
                boolean fromEasyPayment = (Boolean) args[6];
                boolean skipPasscode = (Boolean) args[7];
                String certiSeq = certificate.easyPaymentCertificateSeq;
                String cdata = certificate.cdata;
                // Both the certificate sequence and cdata must be non-empty. If either is empty,
                // the charge error alert is shown instead.
                if (StringUtils2.isNotEmpty(certiSeq)) {
                    boolean cdataEmpty = StringUtils2.isEmpty(cdata);
                    if (!cdataEmpty) {
                        // Without an EventCallback4, the payment screen is opened directly. With
                        // one, the data goes only to the callback and no screen is opened.
                        if (eventCallback == null) {
                            ActivityLauncher7.openPaymentWithBundle(activity, bundle, certiSeq, cdata,
                                    iRequestBase, fromEasyPayment, skipPasscode);
                            break;
                        }
                        eventCallback.onEvent(bundle, certiSeq, cdata, iRequestBase);
                        return null;
                    }
                }
                PaycoAlertDialog.showSimple(activity, activity.getString(AppResources5.string.tmoney_charge_payco_point_error1));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static void startPayment(Activity activity, StepKinds.CreateKeyPadApiType purpose, Bundle bundle,
            boolean fromEasyPayment, RequestBase request) {
        dispatch(594376, activity, purpose, bundle, fromEasyPayment, request);
    }

    public static void startFlow(Activity activity, StepKinds.CreateKeyPadApiType purpose, Bundle bundle,
            boolean fromEasyPayment, boolean skipPasscode, RequestBase request, EventCallback4 callback,
            Map<String, String> extraData) {
        dispatch(315387, activity, purpose, bundle, fromEasyPayment, skipPasscode, request, callback, extraData);
    }

    public static void startFlowWithAuth(Activity activity, StepKinds.CreateKeyPadApiType purpose, Bundle bundle,
            boolean fromEasyPayment, boolean skipPasscode, RequestBase request, EventCallback4 callback,
            Map<String, String> extraData, SmsAuthCallback smsAuthCallback) {
        dispatch(994668, activity, purpose, bundle, fromEasyPayment, skipPasscode, request, callback,
                extraData, smsAuthCallback);
    }

    public static void handleChargeResult(Activity activity, EasyPaymentCertificate certificate, Bundle bundle,
            EventCallback4 callback, RequestBase request, ApiResponse27 apiResponse,
            boolean fromEasyPayment, boolean skipPasscode) {
        // The selector passed here is the literal 10, so the branch reached is 10 modulo the
        // runtime divisor.
        dispatch(10, activity, certificate, bundle, callback, request, apiResponse, fromEasyPayment, skipPasscode);
    }

    public static void launchFlow(Activity activity, StepKinds.CreateKeyPadApiType purpose, Bundle bundle,
            RequestBase request) {
        dispatch(812714, activity, purpose, bundle, request);
    }

    public static void handleSmsAuthResult(Activity activity, TransferResponse apiResponse,
            ApiResponse27 apiResponse3, SmsAuthCallback smsAuthCallback) {
        dispatch(60659, activity, apiResponse, apiResponse3, smsAuthCallback);
    }
}
