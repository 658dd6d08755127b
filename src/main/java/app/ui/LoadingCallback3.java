/*
 * Contract for showing and hiding a loading indicator, plus a dispatch entry point.
 */
package app.ui;

public interface LoadingCallback3 {
    void showLoading();

    void hideLoading();

    Object dispatch(int i, Object... objArr);
}
