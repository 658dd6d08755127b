/*
 * Listener for amount changes with a payment method, and for failures.
 */
package app.ui;

public interface PaymentActionListener extends ActionListener8 {
    void onAmountChanged(double amount, String method);
    void onFail();

    @Override
    Object dispatch(int _code, Object... args);
}
