/*
 * Callback for the relying-party server request that starts FIDO UAF authentication. On success,
 * the JSON response is parsed into RpReqResponse. When its header succeeds, the returned UAF
 * request is validated and the static opType and transactionId on FidoAuthFlow are set. Then the
 * FIDO UAF client is called silently with that request and additional data built from
 * FidoAuthFlow.token. A failed header or any exception reports failure through notifyResultSimple
 * with the authenticate-fail message. On a network failure it reports failure when data is
 * connected, and otherwise sends a broadcast action.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class UafAuthLauncher implements ApiCallbackString {

    /**
     * fidoAuthFlow supplies authOptions and dialogHandler to the client call and is the target of
     * every failure notification.
     */
    public final FidoAuthFlow fidoAuthFlow;
    public final Activity activity;

    public UafAuthLauncher(final FidoAuthFlow fidoAuthFlow, final Activity activity) {
        this.fidoAuthFlow = fidoAuthFlow;
        this.activity = activity;
    }

    @Override
    public void onFailure(final String url, final ApiErrorResult error) {
        runAuthenticate(616148, url, error);
    }

    @Override
    public void onSuccess(final String response) {
        runAuthenticate(104087, response);
    }

    private Object runAuthenticate(int pi, Object... args) {
        switch (pi % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 7047:
                {
                    try {
                        // The cast sits inside the try so a wrong argument type is reported like
                        // any other failure.
                        final String originalJson = (String) args[0];
                        // Concatenating with an empty string logs a null response as "null"
                        // instead of throwing.
                        DebugLog.debugLong(FidoAuthFlow.getLogTag(), "" + originalJson);
                        final RpReqResponse authResponse = JsonUtils2.fromJsonTyped(originalJson, RpReqResponse.class);

                        // A null header makes this call throw, which the catch turns into a
                        // failure with result code -1.
                        if (authResponse.getHeader().isSuccessful()) {
                            final ReturnUafRequest registrationRequest = authResponse.getReturnUAFRequest();
                            // Validation runs before any static state is written, so a request it
                            // rejects reaches the catch and leaves opType and transactionId
                            // unchanged.
                            registrationRequest.validate();

                            // These FidoAuthFlow fields are static and shared by every flow
                            // instance. They are set before the client call so code handling the
                            // result can read them.
                            FidoAuthFlow.opType = UafOperation.OpType.AUTH;
                            // transactionId receives the UAF request string itself, the same value
                            // passed to the client below.
                            FidoAuthFlow.transactionId = registrationRequest.getUafRequest();
                            final String uafJsonRequest = RpManagerHelper.getAuthAdditionalData(authResponse, FidoAuthFlow.token);
                            // The request code comes from the CLIENT_AUTHENTICATE offset, which
                            // lets this call's result be told apart from other UAF operations.
                            ClientHelper.callFidoUafClientSilent(activity, registrationRequest.getUafRequest(), uafJsonRequest, UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(), (short) 0xFFFF, fidoAuthFlow.authOptions, fidoAuthFlow.dialogHandler);
                        } else {
                            DebugLog.error(FidoAuthFlow.logTag, "" + originalJson);
                            // The server's own result code is forwarded so the failure can be told
                            // apart from the -1 used for exceptions.
                            FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, authResponse.getHeader().getResultCode());
                        }
                    } catch (final Exception e) {
                        DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
                        FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    }
                }
                break;
            case 9648:
                {
                    final String url = (String) args[0];
                    final ApiErrorResult error = (ApiErrorResult) args[1];
                    // Connectivity is checked on FidoAuthFlow.currentActivity, not on the activity
                    // held by this object.
                    if (NetworkStateUtils.isDataConnected(FidoAuthFlow.currentActivity)) {
                        try {
                            // Logging is wrapped in its own try so a null error or message cannot
                            // skip the failure notification below.
                            DebugLog.error(FidoAuthFlow.getLogTag(), "" + url + "" + error.errorCode + "" + error.errorMessage);
                        } catch (final Exception e) {
                            DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
                        }
                        FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    } else {
                        // With no data connection, a broadcast is sent in place of the
                        // authenticate-fail result.
                        FidoAuthFlow.sendBroadcastAction(fidoAuthFlow, "");
                    }
                }
                break;
        }
        return null;
    }

    public Object dispatch(int qi, Object... args) {
        return runAuthenticate(qi, args);
    }
}
