/*
 * Callback for an item action on a payment method detail at a list position, plus an op-code
 * dispatch.
 */
package app.ui;

public interface ActionCallback16 {
    void onItemAction(PaymentMethodDetail detail, int position);

    Object dispatch(int op, Object... args);
}
