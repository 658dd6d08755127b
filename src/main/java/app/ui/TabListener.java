/*
 * Receives the int index of a single tab tap, with a code-based dispatch entry point.
 */
package app.ui;

public interface TabListener {
    void onSingleTabUp(int i);

    Object dispatch(int code, Object... args);
}
