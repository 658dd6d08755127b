/*
 * Callback contract for a typed success result or an error code, message and detail.
 */
package app.ui;

public interface ResultCallback39<T> {

    void onSuccess(T response);

    void onError(int code, String message, String detail);

    Object dispatch(int id, Object... args);
}
