/*
 * Mutable holder for a response's status code, status message and body text. Each value has a
 * setter, so it can be replaced after the response is created.
 */
package com.pridalio.android.paycoid.http.response;

import java.net.HttpURLConnection;

public class DefaultHttpResponse<T> implements HttpResponse
{
    public int mCode;
    public String mMessage;
    public String mBody;

    public DefaultHttpResponse(int code, String message, String body) {
        mCode = code;
        mMessage = message;
        mBody = body;
    }

    @Override
    public int getCode() {
        return mCode;
    }

    @Override
    public void setCode(int code) {
        mCode = code;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * Only status 200 counts as success. Other 2xx codes such as 201 or 204 return false, so
     * callers treating them as success must check getCode themselves.
     */
    @Override
    public boolean isSuccessful() {
        return mCode == HttpURLConnection.HTTP_OK;
    }

    @Override
    public String getBody() {
        return mBody;
    }

    @Override
    public void setBody(String body) {
        mBody = body;
    }

}
