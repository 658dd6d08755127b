/*
 * Contract for applying a visibility flag, plus the shared code-routed dispatch entry.
 */
package app.ui;

public interface VisibilityListener {

	void applyVisibility(boolean aboolean);

	Object dispatch(int i, Object... args);
}
