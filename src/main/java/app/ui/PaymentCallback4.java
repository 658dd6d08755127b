/*
 * Callbacks for a dialog being shown, dismissed or retried and for an error message, plus a
 * generic dispatch entry point.
 */
package app.ui;

public interface PaymentCallback4 {
    void onDismiss();

    void onError(String str);

    void onRetry();

    void onShow();

    Object dispatch(int i, Object... objArr);
}
