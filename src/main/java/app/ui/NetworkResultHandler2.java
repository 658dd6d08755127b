/*
 * Turns the outcome of a certification request into one call on a ResultCallback35. A start event,
 * and any failure while parsing an end event, are logged and reported as a no-data error with code
 * -1. An end event's body is parsed with Gson into an ApiResponse33 wrapping a ClientList; a
 * successful header passes the list to onSuccess(), otherwise the header's code and messages, or a
 * protocol error, go to onError().
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkResultHandler2 extends BaseEventHandler {
    public final CertificationApi context;
    public final ResultCallback35 listener;

    public NetworkResultHandler2(CertificationApi context, ResultCallback35 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response message is only logged; the listener gets the localized no-data text
        // instead.
        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, "" + response.message);
        this.listener.onError(-1, "", loadString(this.context.context, R.string.payco_error_server_nodata), new Bundle());
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            ApiResponse33 clientListResponse = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<ClientList>>() {
                            }.getType());
            // A missing header or malformed body throws here and lands in the catch below.
            if (clientListResponse.header.getSuccessful()) {
                this.listener.onSuccess((ClientList) clientListResponse.body);
                return;
            } else {
                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, "" + response.body);
                // Either message being non-empty is enough to forward the server's code and both
                // texts; with only clientMessage set, the call is onError(resultCode,
                // resultMessage, clientMessage).
                if (!StringUtils2.isEmpty(clientListResponse.header.resultMessage) || !StringUtils2.isEmpty(clientListResponse.header.clientMessage)) {
                    this.listener.onError(clientListResponse.header.resultCode, clientListResponse.header.resultMessage, clientListResponse.header.clientMessage, new Bundle());
                    return;
                }
                this.listener.onError(-1, "", loadString(this.context.context, R.string.network_protocol_error), new Bundle());
                return;
            }
        } catch (Exception e) {
            ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, "", e);
        }
        // Reached only after an exception, since each branch of the try returns.
        this.listener.onError(-1, "", loadString(this.context.context, R.string.payco_error_server_nodata), new Bundle());
    }

    // Looks the string resource up reflectively; failures are rethrown unchecked, with the invoked method's own cause unwrapped.
    private static String loadString(Context context, int resId) {
        try {
            Method method = Class.forName("").getMethod("", int.class);
            method.setAccessible(true);
            try {
                return (String) method.invoke(context, resId);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
