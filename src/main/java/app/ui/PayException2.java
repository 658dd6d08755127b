/*
 * A CardException subtype whose three constructors pass message, code and cause straight to the
 * matching super constructors.
 */
package app.ui;

public class PayException2 extends CardException {

	public PayException2(String message) {
		super(message);
	}

	public PayException2(String message, String code) {
		super(message, code);
	}

	public PayException2(String message, String code, Throwable cause) {
		super(message, code, cause);
	}

}
