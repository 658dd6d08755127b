package com.pridalio.android.fidouaf.uaf.common.api.base;

/**
 * Why an API call failed: the error kind, the HTTP status when there was one, and a message.
 */
public class ApiErrorResult {

    public final int errorCode;
    public final int httpStatus;
    public final String errorMessage;

    public ApiErrorResult(ApiErrors error, int httpStatus, String errorMessage) {
        this.errorCode = error.getErrorCode();
        this.httpStatus = httpStatus;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ApiErrorResult{errorCode=" + errorCode + ", httpStatus=" + httpStatus + ", errorMessage=" + errorMessage + "}";
    }
}
