/*
 * Declares a refresh action next to the generic selector-based dispatch entry point.
 */
package app.ui;

public interface Refreshable {
    Object dispatch(int selector, Object... args);

    void refresh();
}
