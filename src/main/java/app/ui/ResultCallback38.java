/*
 * UI callback for a request that can show loading, show an error message and turn a busy state on
 * or off.
 */
package app.ui;

public interface ResultCallback38 {
    void showLoading();

    void showError(String message);

    void setBusy(boolean busy);

    Object dispatch(int selector, Object... args);
}
