package com.pridalio.android.fidouaf.uaf.common.api.base;

/**
 * Result of an API call whose body is read as a string. Called on the main thread.
 */
public interface ApiCallbackString {

    void onSuccess(String response);

    void onFailure(String url, ApiErrorResult error);
}
