/*
 * Gives every subclass the same newResponse, which wraps the raw code, message and body in a
 * DefaultHttpResponse. Subclasses supply only getResult.
 */
package com.pridalio.android.paycoid.http.response.factory;

import com.pridalio.android.paycoid.http.response.DefaultHttpResponse;
import com.pridalio.android.paycoid.http.response.HttpResponse;

public abstract class AbstractHttpResponseFactory<T> implements ResponseFactory<T> {
    @Override
    public HttpResponse newResponse(int code, String message, String body) {
        return new DefaultHttpResponse<T>(code, message, body);
    }
}
