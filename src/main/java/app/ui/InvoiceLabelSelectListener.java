/*
 * Passes a chosen invoice label to the presenter and then closes the dialog it came from.
 * onLabelSelected and dispatch go through handle, whose case comes from the selector's remainder
 * against a value mixed with MersenneRandom.nextInt(). Unmatched cases do nothing.
 */
package app.ui;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

public class InvoiceLabelSelectListener implements InvoiceLabelCallback {
    public final InvoiceCallbackPresenter host;
    public final DialogType2 dialog;

    public InvoiceLabelSelectListener(InvoiceCallbackPresenter invoicePresenter, DialogType2 dialogType2) {
        this.host = invoicePresenter;
        this.dialog = dialogType2;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 750: {
                InvoiceLabelValueBase label = (InvoiceLabelValueBase) args[0];
                // The presenter gets both the display label from getLabel() and the raw mValue, in
                // that order.
                host.presenter.onLabelValueSelected(label.getLabel(), label.mValue);
                DialogType2 dialogType2 = dialog;
                // dialog may be null, and then only the presenter is notified.
                if (dialogType2 != null) {
                    dialogType2.dismiss();
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onLabelSelected(InvoiceLabelValueBase label) {
        handle(1080320, label);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
