package com.pridalio.android.paycoid;

/**
 * PAYCO ID SDK errors.
 */
public enum Errors {
    // 임의의 Error를 지칭할 때 사용
    ERROR(-9000, "Error occurred");

    public int errorCode;
    public String errorMessage;

    Errors(int errorCode, String errorMessage) {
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
