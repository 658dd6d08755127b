/*
 * Handler for the result of a PASS authentication request made during a charge. It holds the
 * controller that owns the progress dialog and follow-up steps, plus the original request. The
 * failure path dismisses progress, reports the error and shows a network error dialog. The
 * response path parses the body with Gson and hands either the certificate info, the certificate
 * or the error response back to the controller along with the request.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class PassAuthResultHandler extends BaseEventHandler {
    public final PaymentRequestHandler3 controller;

    public final ChargeRequest2 request;

    public PassAuthResultHandler(PaymentRequestHandler3 controller, ChargeRequest2 request) {
        super();
        this.controller = controller;
        this.request = request;
    }

    private Object dispatch2(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. Remainder 1 is the failure path and remainder 2 parses the body.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is dismissed before the report and the dialog, so the spinner never
                // stays up behind the alert.
                controller.dismissProgress();
                int seed = SeedSource.seedInt();
                ErrorLogger.reportSimple(PayloadCodec.decodeString("", (short) (~-19501 & seed | ~seed & ~0x4c2c)), NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, response.body);
                PaycoAlertDialog.showSimple(controller.context, controller.context.getString(ResourceIds6.string.common_error_network));
                break;
            case 2:
                response = (ApiResponse27) args[0];
                // decode the protected log string
                short key = (short) (MersenneRandom.nextInt() ^ 0xffff81d9);
                short step = (short) (MersenneRandom.nextInt() ^ 0xffff85ff);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int offset = length * step;
                    codes[length] = codec.fromIndex(value - ((offset | key) & (~offset | ~key)));
                    length++;
                }
                String decodedText = new String(codes, 0, length);
                controller.dismissProgress();
                try {
                    AuthResponse3 authResponse = (AuthResponse3) (new GsonBuilder()).create().fromJson(response.body, AuthResponse3.class);
                    // Success needs code 0 and a payload. Certificate info takes precedence over
                    // the certificate, and if neither is present the case is reported and treated
                    // as a network error.
                    if (authResponse.code == 0 && authResponse.payload != null) {
                        EasyPaymentCertificateInfo certificateInfo = authResponse.payload.certificateInfo;
                        EasyPayCertificate2 certificate = authResponse.payload.certificate;
                        if (certificateInfo != null) {
                            controller.handleRetryRequest(certificateInfo, request);
                        } else if (certificate != null) {
                            controller.handleFidoResult(certificate, request);
                        } else {
                            ErrorLogger.reportSimple(decodedText, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, response.body);
                            PaycoAlertDialog.showSimple(controller.context, controller.context.getString(ResourceIds6.string.common_error_network));
                        }
                    } else {
                        // A non-zero code or a missing payload is logged with the code and
                        // message, then passed to the controller with the original request.
                        ErrorReporter4.logNumbered(decodedText, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, authResponse.code, authResponse.message, response.body);
                        controller.handleAuthResponse(authResponse, request);
                    }
                } catch (Exception e) {
                    ErrorReporter4.logThrowableDetail(decodedText, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, e, e.getMessage());
                    PaycoAlertDialog.showSimple(controller.context, controller.context.getString(ResourceIds6.string.common_error_unknown));
                }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both event callbacks pass the response as the only argument; which branch runs depends
        // on the reduced selector.
        dispatch2(230471, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch2(1091702, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch2(selector, args);
    }
}
