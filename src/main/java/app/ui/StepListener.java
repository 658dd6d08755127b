/*
 * Declares completion and cancellation hooks plus an index-based dispatch entry point.
 */
package app.ui;

public interface StepListener {
	void onDone();
	void onCancel();

	public Object dispatch(int protectIndex, Object ... dispatchParams );
}
