/*
 * Callback contract that receives a PaymentResponse through onRequest and keeps the dispatch entry
 * point from PayListener.
 */
package app.ui;

public interface RequestCallback2 extends PayListener {

    void onRequest(PaymentResponse paymentResponse);

    @Override
    Object dispatch(int n, Object... args);
}
