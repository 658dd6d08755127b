/*
 * Callback for a single boolean toggle, plus an opcode-based dispatch entry.
 */
package app.ui;

public interface BooleanCallback {
    Object dispatch(int opcode, Object... args);

    void onToggled(boolean toggled);
}
