/*
 * Declares back-press queries and handling, a reset, and a generic selector-based dispatch entry
 * point.
 */
package app.ui;

public interface BackPressTarget {
    boolean isBackHandled();

    void onBackPressed();

    boolean canGoBack();

    void reset();

    Object dispatch(int selector, Object... args);
}
