/*
 * Receives bottom-sheet show, dismiss and button callbacks for an invoice presenter and forwards
 * each as its own code to one private handler. Every branch of that handler returns null without
 * touching the presenter, so the four callbacks do nothing beyond the dispatch itself.
 */
package app.ui;

public class BottomSheetListener5 implements BottomSheetListener {
    public final InvoiceCallbackPresenter sheet;

    public BottomSheetListener5(InvoiceCallbackPresenter invoiceCallbackPresenter) {
        this.sheet = invoiceCallbackPresenter;
    }

    @Override
    public void onClickNegativeButton() {
        handle(1063187, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handle(383846, new Object[0]);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handle(189765, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handle(396039, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        // The listed cases and the default all return null, so the result is null whatever
        // remainder the mixed divisor gives.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
            case 7816:
            case 7877:
            case 7879:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
