/*
 * Callback contract that reports a boolean result or a cancellation, and offers a generic opcode
 * entry point.
 */
package app.ui;

public interface Callback6 {

	void onResult(boolean result);

	void onCancel();

	Object invoke(int methodId, Object... args);

}
