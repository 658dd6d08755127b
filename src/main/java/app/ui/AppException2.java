/*
 * A CardException subtype whose three constructors pass the message, optional reason and optional
 * cause straight to the superclass.
 */
package app.ui;

public class AppException2 extends CardException {
    public AppException2(String message) {
        super(message);
    }

    public AppException2(String message, String reason) {
        super(message, reason);
    }

    public AppException2(String message, String reason, Throwable cause) {
        super(message, reason, cause);
    }
}
