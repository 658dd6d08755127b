/*
 * Callback contract for operator errors, server alerts, status codes and generic command dispatch.
 */
package app.ui;

public interface PasswordCallback {
    Object dispatch(int cmd, Object... args);

    void onShowError(String errorFromOperator);

    void onAlert(String errorFromServer);

    void onStatus(int code, String message);
}
