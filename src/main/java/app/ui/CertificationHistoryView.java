/*
 * View contract for toasts, error messages, loading state, results and sign history (the last with
 * an optional refresh flag), plus setup and dispatch hooks.
 */
package app.ui;

public interface CertificationHistoryView {
    void showToast(String text);

    void showErrorMessage(String message);

    void setupListeners();

    void setLoading(boolean loading);

    void showResult(Object result);

    void showSignHistory(SignHistoryResponse response);

    void setupViews();

    void showSignHistory(SignHistoryResponse response, boolean refresh);

    Object dispatch(int a, Object... b);
}
