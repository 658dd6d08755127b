/*
 * Receives an invoice-cancel response and re-declares the code-keyed dispatch.
 */
package app.ui;

public interface MenuEventCallback extends ActionListener8 {
    public void onEvent(InvoiceCancelResponse invoiceCancelResponse);

    @Override
    Object dispatch(int key, Object... args);
}
