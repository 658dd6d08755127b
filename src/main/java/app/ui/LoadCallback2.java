/*
 * Callback for loading a value of type T, with separate methods for success, failure message,
 * exception and server error code, plus a code-based dispatch entry point.
 */
package app.ui;

public interface LoadCallback2<T> {
    void onFail(String message);

    void onSuccess(T result);

    void onException(String message, Exception exception);

    void onServerError(int code, String message);

    Object dispatch(int methodCode, Object... methodArgs);
}
