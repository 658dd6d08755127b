/*
 * Callback contract with open and close notifications, plus an invoke hook taking a method number
 * and varargs.
 */
package app.ui;

public interface PanelListener {
    void onOpened();

    void onClosed();

    Object invoke(int methNo, Object... invokeArgs);
}
