/*
 * Contract for objects that produce a CallbackTask; the default dispatch returns null.
 */
package app.ui;

public interface SessionSource {
	CallbackTask createSession();

	default Object dispatch(int op, Object... args) {
		return null;
	}
}
