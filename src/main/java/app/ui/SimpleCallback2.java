/*
 * Callback with a completion hook and an op-code dispatch entry point.
 */
package app.ui;

public interface SimpleCallback2 {
    Object dispatch(int op, Object... args);

    void onComplete();
}
