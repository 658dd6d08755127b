/*
 * Callback receiving an ErrorInfo3 on success or an Exception on failure.
 */
package app.ui;

public interface ResultCallback9 {
    void onSuccess(ErrorInfo3 response);

    void onFailure(Exception exception);

    Object dispatch(int id, Object... args);
}
