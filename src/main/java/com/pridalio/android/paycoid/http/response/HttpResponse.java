/*
 * Contract for a response's status code, message and body, each settable, plus a success check.
 */
package com.pridalio.android.paycoid.http.response;

public interface HttpResponse
{
    int getCode();
    void setCode(int code);

    String getMessage();
    void setMessage(String message);

    boolean isSuccessful();

    String getBody();
    void setBody(String body);
}
