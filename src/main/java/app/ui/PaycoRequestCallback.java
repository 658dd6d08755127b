/*
 * Adapts a result callback for one request described by the method, URL, headers, tag and extras
 * it stores. One branch copies the code and message of an ErrorInfo3 into a fresh ApiResponse27
 * and passes it, with the stored request data and the info's response, to RequestParams3.execute.
 * The other turns an exception into an unsuccessful response and hands it straight to the stored
 * callback's onEventStart.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PaycoRequestCallback implements ResultCallback9 {
    public final ApiCallback3 callback;
    public final Context context;
    public final HashMap extras;
    public final RequestParams3 executor;
    public final Map headers;
    public final RequestMethod method;
    public final String tag;
    public final String url;

    public PaycoRequestCallback(RequestParams3 executor, Context context, RequestMethod method, String url, Map headers, String tag, ApiCallback3 callback, HashMap extras) {
        this.executor = executor;
        this.context = context;
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // The branch depends on i modulo a value XORed from MersenneRandom.nextInt(), so onSuccess
        // and onFailure each reach a case only through that remainder.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 298: {
                ErrorInfo3 errorInfo = (ErrorInfo3) args[0];
                ApiResponse27 apiResponse = new ApiResponse27();
                apiResponse.code = errorInfo.code;
                apiResponse.message = errorInfo.message;
                // url is passed twice and several slots are null; errorInfo.response travels
                // alongside the copied code and message.
                RequestParams3.execute(this.executor, this.context, this.method, this.url, apiResponse, this.headers, this.tag, this.callback, null, null, errorInfo.response, this.url, null, this.extras);
                return null;
            }
            case 2900: {
                Exception exc = (Exception) args[0];
                ApiResponse27 apiResponse = new ApiResponse27();
                apiResponse.success = false;
                // Exception.toString puts the class name before the detail message.
                apiResponse.message = exc.toString();
                this.callback.onEventStart(apiResponse);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(ErrorInfo3 errorInfo) {
        dispatch(1091998, errorInfo);
    }

    @Override
    public void onFailure(Exception error) {
        dispatch(281890, error);
    }
}
