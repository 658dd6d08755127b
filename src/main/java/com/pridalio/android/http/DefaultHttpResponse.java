/*
 * Mutable holder for an HTTP status code, reason message and body. HttpClient creates it by
 * reflection through the implicit no-argument constructor and fills it through the setters.
 */
package com.pridalio.android.http;

import java.net.HttpURLConnection;

/**
 * @hidden
 */
public class DefaultHttpResponse implements HttpResponse {

    public int code;
    public String message;
    public String body;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean isSuccessful() {
        // Only exactly 200 counts as success; 201 or 204 return false.
        return this.code == HttpURLConnection.HTTP_OK;
    }

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public void setBody(String body) {
        this.body = body;
    }
}
