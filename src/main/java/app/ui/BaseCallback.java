/*
 * Turns a raw API response into a typed result. The start event forwards the message to the
 * listener. The end event parses the JSON body with Gson and sends parse failures, empty results
 * and non-success codes to separate listener methods; only successful results reach onResult.
 */
package app.ui;

import com.google.gson.Gson;

public abstract class BaseCallback extends BaseEventHandler {
    public final Class responseType;
    public final ActionListener8 callbackInterface;

    public BaseCallback(Class responseType, ActionListener8 callbackInterface) {
        this.responseType = responseType;
        this.callbackInterface = callbackInterface;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        callbackInterface.onActionOne(response.message);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        BaseResponse result;
        try {
            // responseType must be a BaseResponse subclass; otherwise the ClassCastException is
            // caught below like any parse error.
            result = (BaseResponse) new Gson().fromJson(response.body, responseType);
        } catch (RuntimeException e) {
            callbackInterface.onActionTwo(e.getMessage());
            return;
        }
        // Gson yields null for a null or empty body, which is then reported with the transport
        // message.
        if (result == null) {
            callbackInterface.onActionTwo(response.message);
            return;
        }
        // BaseResponse counts only code 0 as success, so any other code goes to onActionWithCode.
        if (!result.isSuccess()) {
            callbackInterface.onActionWithCode(result.getCode(), result.getMessage());
            return;
        }
        try {
            onResult(result);
        } catch (ReflectiveOperationException e) {
            // Reflective failures are rethrown unchecked to whoever called onEventEnd, not passed
            // to the listener.
            throw new IllegalStateException(e);
        }
    }

    public abstract void onResult(BaseResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
