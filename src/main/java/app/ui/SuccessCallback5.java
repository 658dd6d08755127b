/*
 * Callback with three outcomes, success, failure and cancellation, none carrying data.
 */
package app.ui;

public interface SuccessCallback5 {
    void onSuccess();

    void onFail();

    void onCancel();
}
