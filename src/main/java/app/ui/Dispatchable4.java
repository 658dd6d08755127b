/*
 * Contract pairing an int event notification with a dispatch call that takes a code and arguments.
 */
package app.ui;

public interface Dispatchable4 {
    void onEvent(int event);

    Object dispatch(int event, Object... args);
}
