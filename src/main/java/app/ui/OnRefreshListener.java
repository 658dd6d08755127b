/*
 * Callback with a no-argument refresh hook and a numeric dispatch method.
 */
package app.ui;

public interface OnRefreshListener {
    Object dispatch(int i, Object... objArr);

    void onRefresh();
}
