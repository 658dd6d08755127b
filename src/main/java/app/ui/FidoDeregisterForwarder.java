/*
 * Reports every outcome of a server call to the listener as onSuccess(null). A rejected header, a
 * parse exception and a transport failure are only logged, never passed on.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;

public class FidoDeregisterForwarder implements ApiCallbackString {
    public final AuthHandler2 handler;
    public final ResultCallback5 listener;

    public FidoDeregisterForwarder(AuthHandler2 handler, ResultCallback5 listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        try {
            DebugLog.debugLong(AuthHandler2.getLogTag(), response);
            RpReqResponse reqResponse = JsonUtils2.fromJsonTyped(response, RpReqResponse.class);
            if (!reqResponse.getHeader().isSuccessful()) {
                DebugLog.error(AuthHandler2.logTag, response);
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
        }
        // Placed after the try/catch, so it runs whether the header succeeded, failed or parsing
        // threw.
        listener.onSuccess(null);
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        DebugLog.error(AuthHandler2.getLogTag(), url + error.errorCode + error.errorMessage);
        // The transport error reaches only the log; the listener receives the same call as on
        // success.
        listener.onSuccess(null);
    }
}
