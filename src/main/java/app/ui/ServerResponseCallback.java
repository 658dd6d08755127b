/*
 * Handles events of a server request made for PaymentBankRequester. One branch closes the progress
 * dialog and shows a network error. The other closes it, parses the response body as JSON into
 * ApiResponse32, and either passes a result with code zero to PaymentBankRequester.notifyResult
 * along with the stored request id, or shows the server message and logs a failure. Exceptions in
 * that path are logged with the response and shown as a generic server error dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

/** 서버 응답을 처리한다. 성공 시 결과를 전달하고 실패 시 사용자 알림을 띄운다. */
public class ServerResponseCallback extends BaseEventHandler {
    public final PaymentBankRequester controller;
    public final String requestId;
    public final Activity activity;

    public ServerResponseCallback(PaymentBankRequester controller, String requestId, Activity activity) {
        this.controller = controller;
        this.requestId = requestId;
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(60651, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(703542, response);
    }

    private Object handleResponse(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The progress dialog is dismissed first so it does not stay over the error
                // dialog.
                ProgressDialogHelper2.dismissProgress();
                DialogHelper6.showSimple(activity, PaycoApplication.instance.getString(R.string.network_not_connect_error));
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int key = CipherSeed.value();
                // The log tag is computed from CipherSeed on each call.
                final String TAG = ByteUtils2.decodeWithShift("", (short) (~25524 & key | ~key & 0x63b4));
                ProgressDialogHelper2.dismissProgress();

                try {
                    // A new Gson instance is created for each response; Gson returns null for a
                    // null body, so result.code then throws, and that exception is caught below
                    // like a malformed body.
                    ApiResponse32 result = new GsonBuilder().create().fromJson(response.body, ApiResponse32.class);

                    // Zero means success; any other code counts as a failure, and the server's
                    // message is shown as received.
                    if (result.code == 0) {
                        PaymentBankRequester.notifyResult(controller, requestId, result);
                    } else {
                        DialogHelper6.showSimple(activity, result.message);
                        ErrorLogger.reportSimple(TAG, NeloThrowableEnum.SCBANK_ATM_TERMS_CHECK_FAIL, response.body);
                    }
                } catch (Exception e) {
                    // This catch covers notifyResult too, so a failure while delivering the result
                    // also ends in the server error dialog.
                    ErrorReporter4.logThrowableWithContext(TAG, e, response);

                    DialogHelper6.showSimple(activity, PaycoApplication.instance.getString(R.string.payco_tmoney_error_server));
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleResponse(what, args);
    }
}
