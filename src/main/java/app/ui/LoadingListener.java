/*
 * Callback contract for loading-state changes, refresh requests and code-based dispatch.
 */
package app.ui;

public interface LoadingListener {
    void onLoadingChanged(boolean loading);

    void onRefresh();

    Object dispatch(int code, Object... args);
}
