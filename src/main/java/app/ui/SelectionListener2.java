/*
 * Listener told of a selected item, re-declaring the inherited dispatch.
 */
package app.ui;

public interface SelectionListener2 extends PayListener {
	void onSelect(CancelResponse2 item);

	@Override
	Object dispatch(int op, Object ... args);
}
