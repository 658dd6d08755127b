/*
 * Operations a view offers for showing progress, showing an error message and setting a refreshing
 * flag.
 */
package app.ui;

public interface ResultView {
    void showProgress();
    void showError(String message);
    void setRefreshing(boolean isRefreshing);
}
