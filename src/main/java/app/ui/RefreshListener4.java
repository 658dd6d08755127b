/*
 * Declares a callback contract: a coded dispatch entry point and a refresh hook.
 */
package app.ui;

public interface RefreshListener4 {
    Object dispatch(int i, Object... objArr);

    void onRefresh();
}
