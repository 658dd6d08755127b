/*
 * Result factory that parses the whole response body as a single JSON object and stores it as the
 * result's data.
 */
package com.pridalio.android.paycoid.http.response.factory;

import com.pridalio.android.paycoid.http.JsonParsable;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.api.result.CommonApiResult;
import com.pridalio.android.paycoid.http.response.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpResponseFactory extends AbstractHttpResponseFactory<JSONObject>
{
    @Override
    public ApiResult<JSONObject> getResult(HttpResponse response, JsonParsable<JSONObject> parsable) throws JSONException {
        CommonApiResult<JSONObject> result = new CommonApiResult<JSONObject>();
        // The JSONObject constructor throws JSONException when the body is not a JSON object, for
        // example a top-level array or plain text. That exception passes straight to the caller.
        result.setData(new JSONObject(response.getBody()));

        return result;
    }
}
