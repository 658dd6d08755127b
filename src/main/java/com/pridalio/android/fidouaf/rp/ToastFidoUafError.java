package com.pridalio.android.fidouaf.rp;

/**
 * Failure handed to the operation listener: an error code and a message.
 */
public class ToastFidoUafError {

    public final int errorCode;
    public final String errorMessage;

    public ToastFidoUafError(Errors error) {
        this.errorCode = error.getErrorCode();
        this.errorMessage = error.getErrorMessage();
    }

    /**
     * A failure described by a message only; the code is that of Errors.ERROR.
     */
    public ToastFidoUafError(String errorMessage) {
        this.errorCode = Errors.ERROR.getErrorCode();
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ToastFidoUafError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
