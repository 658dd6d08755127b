/*
 * Redraws one payment-method row when notified of a change. notifyChanged(position) and dispatch
 * both reach a private op-code method that reads the item at that index from the adapter and hands
 * the index and item to refreshItem.
 */
package app.ui;

public class ItemRefresher implements ScreenCallback {
    public final PaymentMethodAdapter store;

    public ItemRefresher(PaymentMethodAdapter store) {
        this.store = store;
    }

    private Object updateItemAt(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 665:
                // The index must be valid for the adapter. The cast to PaymentMethodInfo3 fails
                // with ClassCastException if the stored item has another type.
                int n = (Integer) args[0];
                PaymentMethodInfo3 m = (PaymentMethodInfo3) store.getItemAt(n);
                store.refreshItem(n, m);
                break;
        }
        return null;
    }

    @Override
    public void notifyChanged(int value) {
        updateItemAt(679945, value);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return updateItemAt(op, args);
    }
}
