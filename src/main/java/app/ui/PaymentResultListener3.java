/*
 * Listener receiving a PaymentResultHolder, with dispatch redeclared from ActionListener8.
 */
package app.ui;

public interface PaymentResultListener3 extends ActionListener8 {
    void onResult(PaymentResultHolder paymentResultHolder);

    @Override
    Object dispatch(int i, Object... args);
}
