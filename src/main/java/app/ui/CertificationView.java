/*
 * View contract for plain and cancelable alerts, loading state, presenter wiring and history
 * display with a refresh flag, plus a dispatch hook.
 */
package app.ui;

public interface CertificationView {
    void showCancelableAlert(String message);

    void showAlert(String message);

    void initViews();

    void setLoading(boolean loading);

    void setPresenter(Object presenter);

    void showHistory(BringHistoryResponse response, boolean refresh);

    void bindViews();

    Object dispatch(int i, Object... objArr);
}
