/*
 * Callback contract pairing a no-argument action with the shared code-routed dispatch entry.
 */
package app.ui;

public interface ActionListener2 extends ManagedComponent {
	void performAction();

	@Override
	Object dispatch(int i, Object... objects);
}
