/*
 * Holds the FidoAuthFlow presenter and an optional pending PopupCallback. pending starts as null,
 * and clearPending sets it back to null through dispatchInternal.
 */
package app.ui;

public class PendingHolder {
    public final FidoAuthFlow presenter;
    /**
     * Mutable; it holds null after construction and again after clearPending.
     */
    public PopupCallback pending;

    public PendingHolder(FidoAuthFlow presenter) {
        this.presenter = presenter;
        this.pending = null;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 1:
                this.pending = null;
                return null;
            default:
                return null;
        }
    }

    public void clearPending() {
        dispatchInternal(1018921);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
