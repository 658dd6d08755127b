package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.network.RequestMethod;

import java.util.Map;

/**
 * API 요청 결과를 처리하는 콜백 클래스
 */
public class PaymentResultCallback2 implements ResultCallback9 {
    public final RequestParams3 owner;
    public final Context context;
    public final RequestMethod method;
    public final String url;
    public final Map params;
    public final String label;
    public final BaseEventHandler callback;
    public final String token;
    public final Bundle extras;

    public PaymentResultCallback2(RequestParams3 owner, Context context, RequestMethod method, String url, Map params, String label, BaseEventHandler callback, String token, Bundle extras) {
        this.owner = owner;
        this.context = context;
        this.method = method;
        this.url = url;
        this.params = params;
        this.label = label;
        this.callback = callback;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 298:
                ErrorInfo3 httpResponse = (ErrorInfo3) args[0];
                ApiResponse27 response = new ApiResponse27();
                response.code = httpResponse.code;
                response.message = httpResponse.message;

                RequestParams3.handleResponse(owner, context, method, url, response, params, label, callback, token, extras,
                        httpResponse.response, url, null, null);

                return null;
            case 2900:
                Exception e = (Exception) args[0];
                ApiResponse27 res = new ApiResponse27();
                res.success = false;
                res.message = e.toString();
                callback.onEventStart(res);
                return null;
        }
        return null;
    }

    @Override
    public void onResponse(ErrorInfo3 response) {
        dispatch(97338, response);
    }

    @Override
    public void onError(Exception e) {
        dispatch(621530, e);
    }
}
