/*
 * Callback with a plain success hook and a generic entry point that takes an action id and
 * variable arguments.
 */
package app.ui;

public interface SuccessCallback2 {
    void onSuccess();

    Object invoke4(int actionId, Object... args);
}
