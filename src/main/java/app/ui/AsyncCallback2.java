/*
 * Callback contract with a generic op-code dispatch method and a no-argument update notification.
 */
package app.ui;

public interface AsyncCallback2 {
    Object dispatch(int op, Object... extra);

    void onUpdate();
}
