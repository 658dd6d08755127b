/*
 * A callback for an on or off change, plus a generic code-based dispatch entry.
 */
package app.ui;

public interface ToggleListener {
    void onToggle(boolean enabled);

    Object dispatch(int method, Object... args);
}
