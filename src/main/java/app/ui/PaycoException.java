/*
 * Exception type with no behaviour of its own; each constructor passes the message, plus an
 * optional code and cause, to PayappException2.
 */
package app.ui;

public class PaycoException extends PayappException2 {

	public PaycoException(String message) {
		super(message);
	}

	public PaycoException(String code, String message, Throwable cause) {
		super(code, message, cause);
	}

	public PaycoException(String code, String message) {
		super(code, message);
	}
}
