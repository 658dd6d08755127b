/*
 * Two failure kinds for BaseApi: -8000 when an IOException ended the call, and -8001 when the
 * server answered with a status outside 200 to 299.
 */
package com.pridalio.android.fidouaf.uaf.common.api.base;

/**
 * Failure kinds of an API call.
 */
public enum ApiErrors {
    ERROR_NETWORK(-8000, "Network Error occurred"),
    ERROR_HTTP_STATUS(-8001, "Unsuccessful HTTP status");

    public int errorCode;
    public String errorMessage;

    ApiErrors(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
