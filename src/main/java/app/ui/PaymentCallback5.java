/*
 * Declares callbacks for a close event, for status changes and for payment results, the last two
 * with a change time in milliseconds.
 */
package app.ui;

public interface PaymentCallback5 {
    void onClose();

    void onStatusChanged(String status, long changedTimeMills);

    void onPaymentResult(String result, String errorCode, String errorMessage, long changedTimeMills);

    Object dispatch(int i, Object... os);
}
