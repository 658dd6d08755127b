/*
 * Callback contract with success, error, cancel and failure outcomes plus a code-based dispatch.
 */
package app.ui;

public interface ResultCallback21<T> {
    void onSuccess(T data);
    void onError(PaycoAuthResponse2 error);
    void onCancel();
    void onFail();
    Object dispatch(int code, Object... args);
}
