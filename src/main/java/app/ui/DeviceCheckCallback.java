/*
 * Turns a device-check API event into PaymentCallback8 results. A start event is reported straight
 * away as an error carrying the event message. An end event parses the body into a BaseResponse
 * and reports success only when parsing gives a result whose isSuccess is true.
 */
package app.ui;

import com.google.gson.GsonBuilder;

public class DeviceCheckCallback extends BaseEventHandler {
    public final PaymentCallback8 callback;

    public DeviceCheckCallback(PaymentCallback8 callback) {
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Any start event is treated as a failure; onSuccess is never called from here.
        callback.onError(response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // A new Gson is built on each call. Gson gives null for a null or empty body, and
        // malformed JSON throws JsonSyntaxException out of this method.
        BaseResponse result = new GsonBuilder().create().fromJson(response.body, BaseResponse.class);
        if (result != null && result.isSuccess()) {
            callback.onSuccess();
        } else {
            // Prefers the server message from the parsed body, falling back to the event's own
            // message when parsing gave null.
            callback.onError(result != null ? result.message : response.message);
        }
    }
}
