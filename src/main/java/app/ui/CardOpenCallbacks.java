/*
 * Declares failure and success callbacks, plus a numeric dispatch entry point.
 */
package app.ui;

public interface CardOpenCallbacks {
    void onFailure();

    void onSuccess();

    Object dispatch(int i, Object... objArr);
}
