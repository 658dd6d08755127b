/*
 * Callback contract with one completion signal, onDone, plus a generic dispatch entry taking a
 * selector and arguments.
 */
package app.ui;

public interface CompletionCallback2 {
	public void onDone();

	/**
	 * Dispatch method
	 */
	public Object dispatch(int i, Object... ext);
}
