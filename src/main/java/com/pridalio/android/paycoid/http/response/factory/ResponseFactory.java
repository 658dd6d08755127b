/*
 * Two-step contract: newResponse wraps the raw HTTP status, message and body, then getResult turns
 * that response into a typed ApiResult with the help of a parsable.
 */
package com.pridalio.android.paycoid.http.response.factory;

import com.pridalio.android.paycoid.http.JsonParsable;
import com.pridalio.android.paycoid.http.api.result.ApiResult;
import com.pridalio.android.paycoid.http.response.HttpResponse;

import org.json.JSONException;

public interface ResponseFactory<T>
{
    HttpResponse newResponse(int code, String message, String body);
    ApiResult<T> getResult(HttpResponse response, JsonParsable<T> parsable) throws JSONException;
}
