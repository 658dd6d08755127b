/*
 * Error kinds for silent operations, each with a negative code from -9000 to -9003 and a message
 * that ToastFidoUafSilentError copies.
 */
package com.pridalio.android.fidouaf.rp;

/**
 * FIDO errors reported to silent-mode callers.
 */
public enum SilentErrors {
    /**
     * ToastFidoUafSilentError also uses this code when it is built from a message alone.
     */
    ERROR(-9000, "Error occurred"),
    ERROR_FINGERPRINT_NO_ENROLLED(-9001, "There is no enrolled fingerprint"),
    ERROR_INVALID_AUTHENTICATION(-9002, "invalid authentication"),
    ERROR_REQUEST_TIMEOUT(-9003, "The request timed out");

    public int errorCode;
    public String errorMessage;

    SilentErrors(int errorCode, String errorMessage) {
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
