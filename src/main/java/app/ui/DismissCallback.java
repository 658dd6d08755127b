/*
 * A callback contract that pairs onDismiss with a generic dispatch method taking an event code and
 * arguments.
 */
package app.ui;

public interface DismissCallback {
    void onDismiss();

    Object dispatch(int id, Object... args);
}
