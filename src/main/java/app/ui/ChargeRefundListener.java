/*
 * Callback contract for charge and refund clicks, plus a generic code-based dispatchEvent entry.
 */
package app.ui;

public interface ChargeRefundListener {
    void onClickCharge();

    void onClickRefund();

    public Object dispatchEvent(int code, Object... args);
}
