/*
 * Declares a refresh callback plus a selector-based invoke entry point.
 */
package app.ui;

public interface RefreshListener5 {
    void onRefresh();

    Object invoke(int randomToolsRandomInt, Object... objArr);
}
