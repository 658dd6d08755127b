/*
 * Listener for an on/off toggle, with a generic move entry point that takes an int code and
 * arguments.
 */
package app.ui;

public interface ToggleListener2 {
    void onToggled(boolean z);

    Object move(int i, Object... in);
}
