/*
 * Declares a click hook that takes no arguments, plus a dispatch entry point keyed by selector.
 */
package app.ui;

public interface ClickCallback {
    void onClick();

    Object dispatch(int param, Object... args);
}
