/*
 * A PayappException2 subtype whose three constructors pass a message, an optional code and an
 * optional cause straight to the superclass.
 */
package app.ui;

public class PayException extends PayappException2 {

    public PayException(String message) {
        super(message);
    }

    public PayException(String code, String message) {
        super(code, message);
    }

    public PayException(String code, String message, Throwable e) {
        super(code, message, e);
    }
}
