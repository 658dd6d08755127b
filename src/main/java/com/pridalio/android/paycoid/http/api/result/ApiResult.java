/*
 * Outcome of an API call: code, message, success flag and parsed payload.
 */
package com.pridalio.android.paycoid.http.api.result;

public interface ApiResult<T>
{
    int getResultCode();
    String getResultMessage();
    boolean isSuccessful();
    T getData();
}
