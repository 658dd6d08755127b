/*
 * Handles a server reply parsed as RpRespResponse and reports it to FidoAuthFlow. A successful
 * header yields success, with the extra key and authentication UUID as extras. A rejection, any
 * exception or onFail yields failure with the authenticate failure message.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraResult;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.AuthenticationPostData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpRespResponse;

import java.util.Hashtable;

public class FidoAuthResultCallback implements ResultCallback5 {
    public final FidoAuthFlow flow;
    public final String extraKey;
    public final Activity activity;

    public FidoAuthResultCallback(FidoAuthFlow flow, String extraKey, Activity activity) {
        this.flow = flow;
        this.extraKey = extraKey;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            RpRespResponse response = JsonUtils2.fromJsonTyped(result, RpRespResponse.class);
            if (response.getHeader().isSuccessful()) {
                // The post data is itself a JSON string, so it is parsed a second time.
                AuthenticationPostData postData = JsonUtils2.fromJsonTyped(response.getServerResponse().getPostData(), AuthenticationPostData.class);
                // Hashtable rejects null values, so a null extraKey or UUID throws on put and the
                // catch reports failure with -1.
                Hashtable<String, String> extras = new Hashtable<>();
                extras.put(ToastFidoUafExtraResult.PARAM_EXTRA_KEY, extraKey);
                extras.put(ToastFidoUafExtraResult.PARAM_AUTH_UUID, postData.getAuthenticationUuid());
                // Success reports the server's result code together with the two extras.
                FidoAuthFlow.notifyResult(flow, true, activity, -1, response.getHeader().getResultCode(), extras);
            } else {
                DebugLog.error(FidoAuthFlow.logTag, result);
                // A rejection passes the server's result code, while the catch and onFail use -1.
                FidoAuthFlow.notifyResultSimple(flow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, response.getHeader().getResultCode());
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
            FidoAuthFlow.notifyResultSimple(flow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
        }
    }

    @Override
    public void onFail() {
        FidoAuthFlow.notifyResultSimple(flow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
    }
}
