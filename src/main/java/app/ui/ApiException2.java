/*
 * Declares a CardException subtype whose three constructors pass the message, the detail and the
 * cause straight to the parent.
 */
package app.ui;

public class ApiException2
extends CardException {
    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(String message, String detail) {
        super(message, detail);
    }

    public ApiException2(String message, String detail, Throwable throwable) {
        super(message, detail, throwable);
    }
}
