/*
 * Contract for a payment flow: start it, request a payment, refund or cancel, read the current
 * record, and reach members through the indexed dispatch2.
 */
package app.ui;

public interface PaymentApi3 {
    Object dispatch2(int i, Object... args);

    QuickRegistInfo getRecord();

    void requestCancel(String value);

    void requestPayment(EasyPaymentRegistInfo2 registInfo, BaseEventHandler baseEventHandler);

    void requestRefund(long number, String firstValue, String secondValue);

    void start();
}
