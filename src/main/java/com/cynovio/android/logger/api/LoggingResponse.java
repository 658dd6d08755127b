/*
 * HTTP response type whose body is parsed into an ApiResponse. A null body raises a JSONException,
 * so callers handle it like malformed JSON. toString shows the code, message and pretty-printed
 * body, and falls back to the default form if the body is not a JSON object.
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;

import com.pridalio.android.http.DefaultHttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NHN Cloud 로그 API 응답 객체
 */
public class LoggingResponse extends DefaultHttpResponse {
    @NonNull
    public ApiResponse toApiResponse() throws JSONException {
        String body = getBody();
        if (body == null) {
            throw new JSONException("JSON string is null");
        }
        return new ApiResponse(body);
    }

    @Override
    public String toString() {
        try {
            String body = getBody();
            return new JSONObject()
                    .putOpt("code", getCode())
                    .putOpt("message", getMessage())
                    .putOpt("body", body != null ? new JSONObject(getBody()) : null)
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toString();
    }
}
