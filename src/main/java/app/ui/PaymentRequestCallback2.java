/*
 * Callback that completes a POST request. It keeps the context, tag, path, body, params and target
 * handler. On success it copies the code and message into a new ApiResponse27 and passes it, with
 * the raw response, to RequestParams3.execute; on failure it sends the exception text to the
 * handler.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentRequestCallback2 implements ResultCallback9 {
    public final RequestParams3 requestContext;
    public final Context context;
    public final String requestTag;
    public final String requestPath;
    public final BaseEventHandler listener;
    public final JSONObject requestBody;
    public final HashMap requestParams;

    public PaymentRequestCallback2(RequestParams3 requestContext, Context context, String requestTag, String requestPath, BaseEventHandler listener, JSONObject requestBody, HashMap requestParams) {
        this.requestContext = requestContext;
        this.context = context;
        this.requestTag = requestTag;
        this.requestPath = requestPath;
        this.listener = listener;
        this.requestBody = requestBody;
        this.requestParams = requestParams;
    }

    @Override
    public void onSuccess(ErrorInfo3 response) {
        ApiResponse27 result = new ApiResponse27();
        result.code = response.code;
        // Only code and message are copied; the payload reaches execute separately as
        // response.response.
        result.message = response.message;

        // requestTag fills two argument positions of execute.
        RequestParams3.execute(this.requestContext, this.context, RequestMethod.POST, this.requestTag, result, null, this.requestPath, this.listener, null, null, response.response, this.requestTag, this.requestBody, this.requestParams);
    }

    @Override
    public void onFailure(Exception e) {
        ApiResponse27 result = new ApiResponse27();
        result.success = false;
        result.message = e.toString();

        // Failures go to onEventStart, not onEventEnd; in UnregisterCallback, for example, that is
        // the method that reports the error.
        this.listener.onEventStart(result);
    }
}
