/*
 * Handles the server's reply to a deregistration request. On a successful header it validates the
 * returned UAF request and launches the FIDO UAF client with the deregister request code.
 * Otherwise it ends through AuthHandler2.finishOperation with the deregister failure message. It
 * follows the same steps as FidoAuthRequestHandler but writes no AuthHandler2 static fields.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;

public class FidoDeregisterHandler implements ApiCallbackString {
    public final AuthHandler2 handler;
    public final Activity activity;

    public FidoDeregisterHandler(AuthHandler2 handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            DebugLog.debugLong(AuthHandler2.getLogTag(), response);
            // Parse failures and a null header end in the catch below with code -1.
            RpReqResponse reqResponse = JsonUtils2.fromJsonTyped(response, RpReqResponse.class);
            if (reqResponse.getHeader().isSuccessful()) {
                ReturnUafRequest uafRequest = reqResponse.getReturnUAFRequest();
                // A failed validation throws before the client is launched.
                uafRequest.validate();
                // Passes an empty additional-data string, unlike the authenticate path, which
                // derives it from the response and pendingUserId.
                ClientHelper.callFidoUafClient(activity, uafRequest.getUafRequest(), "", UafIntentType.UAF_OPERATION,
                        AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode(), (short) -1);
            } else {
                DebugLog.error(AuthHandler2.logTag, response);
                // A server rejection forwards the header's result code.
                AuthHandler2.finishOperation(handler, false, activity,
                        FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, reqResponse.getHeader().getResultCode());
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
            AuthHandler2.finishOperation(handler, false, activity,
                    FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, -1);
        }
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        // Checked before logging, so an offline failure is reported with 1500 and not logged.
        if (!NetworkStateUtils.isDataConnected(activity)) {
            AuthHandler2.finishOperation(handler, false, activity,
                    FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, 1500);
            return;
        }
        // Concatenates the URL, code and message with no separators.
        DebugLog.error(AuthHandler2.getLogTag(), url + error.errorCode + error.errorMessage);
        AuthHandler2.finishOperation(handler, false, activity,
                FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, -1);
    }
}
