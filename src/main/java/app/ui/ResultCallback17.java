/*
 * Callback contract with success and failure notifications plus a generic code-based dispatch
 * entry.
 */
package app.ui;

public interface ResultCallback17 {
	void onFail();
	
	void onSuccess();
	
	Object dispatch(int code, Object... args);
}
