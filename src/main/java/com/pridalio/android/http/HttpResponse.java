package com.pridalio.android.http;

/**
 * An HTTP response filled in by {@link HttpClient}: status code, status message and body.
 */
public interface HttpResponse {

    int getCode();

    void setCode(int code);

    String getMessage();

    void setMessage(String message);

    boolean isSuccessful();

    String getBody();

    void setBody(String body);
}
