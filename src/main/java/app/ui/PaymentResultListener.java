/*
 * Callback contract for a payment outcome: an order number on success, or a failure with no
 * detail.
 */
package app.ui;

public interface PaymentResultListener {
    void onResult(String orderNo);

    void onFail();

    Object dispatch(int op, Object... os);
}
