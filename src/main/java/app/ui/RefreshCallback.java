/*
 * A callback with a refresh action and the shared code-based dispatch entry point.
 */
package app.ui;

public interface RefreshCallback {
    void refresh();

    Object dispatch(int i, Object... objArr);
}
