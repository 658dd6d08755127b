/*
 * Callback reporting a message on success or failure, plus a required dispatch hook.
 */
package app.ui;

public interface ResultCallback52 {
    void onSuccess(String message);

    void onFailure(String message);

    Object dispatch(int code, Object... args);
}
