/*
 * Result factory that hands the raw body and the caller's parsable to PaycoApiResult, which builds
 * the typed result. getResult passes any JSONException on to its caller.
 */
package com.pridalio.android.paycoid.http.response.factory;

import com.pridalio.android.paycoid.http.JsonParsable;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.api.result.PaycoApiResult;
import com.pridalio.android.paycoid.http.response.HttpResponse;

import org.json.JSONException;

public class PaycoHttpResponseFactory<T> extends AbstractHttpResponseFactory<T>
{
    @Override
    public ApiResult<T> getResult(HttpResponse response, JsonParsable<T> parsable) throws JSONException {
        return new PaycoApiResult<T>(response.getBody(), parsable);
    }
}
