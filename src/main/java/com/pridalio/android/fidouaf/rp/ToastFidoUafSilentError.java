package com.pridalio.android.fidouaf.rp;

/**
 * Failure handed to the operation listener: an error code and a message.
 */
public class ToastFidoUafSilentError {

    public final int errorCode;
    public final String errorMessage;

    public ToastFidoUafSilentError(SilentErrors error) {
        this.errorCode = error.getErrorCode();
        this.errorMessage = error.getErrorMessage();
    }

    /**
     * A failure described by a message only; the code is that of SilentErrors.ERROR.
     */
    public ToastFidoUafSilentError(String errorMessage) {
        this.errorCode = SilentErrors.ERROR.getErrorCode();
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
        return "ToastFidoUafSilentError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
