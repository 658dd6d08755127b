/*
 * Forwards an invoice label chosen in the list to the InvoiceDateListView's own listener. The
 * view's listener is read on every call, so a listener set or replaced later is still reached.
 * When no listener is set, the selection is dropped.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.widget.InvoiceDateListView;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

public class InvoiceDateSelectListener implements InvoiceLabelListener {
    public final InvoiceDateListView view;

    /**
     * The branch comes from i modulo a SwitchKey-derived divisor, and the unmatched branch returns
     * null without acting.
     */
    private Object handleDateSelected(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 10892:
                InvoiceLabelValueBase invoiceLabelValueBase = (InvoiceLabelValueBase) objArr[0];
                // A null listener is skipped silently and nothing is thrown.
                if (this.view.listener != null) {
                    this.view.listener.onLabelSelected(invoiceLabelValueBase);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onInvoiceLabel(InvoiceLabelValueBase invoiceLabelValueBase) {
        handleDateSelected(593132, invoiceLabelValueBase);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDateSelected(i, objArr);
    }

    public InvoiceDateSelectListener(InvoiceDateListView invoiceDateListView) {
        this.view = invoiceDateListView;
    }
}
