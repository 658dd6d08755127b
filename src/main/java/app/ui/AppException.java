/*
 * Adds nothing to CardException; each constructor passes its message, error code and cause to the
 * matching superclass constructor.
 */
package app.ui;

public class AppException extends CardException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, String errorCode) {
        super(message, errorCode);
    }

    public AppException(String message, String errorCode, Throwable cause) {
        super(message, errorCode, cause);
    }
}
