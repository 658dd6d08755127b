/*
 * Result factory that returns the body text unchanged as the result's data. Because nothing is
 * parsed, getResult declares no JSONException.
 */
package com.pridalio.android.paycoid.http.response.factory;

import com.pridalio.android.paycoid.http.JsonParsable;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.api.result.CommonApiResult;
import com.pridalio.android.paycoid.http.response.HttpResponse;

public class StringHttpResponseFactory extends AbstractHttpResponseFactory<String>
{
    @Override
    public ApiResult<String> getResult(HttpResponse response, JsonParsable<String> parsable) {
        CommonApiResult<String> result = new CommonApiResult<String>();
        result.setData(response.getBody());

        return result;
    }
}
