/*
 * Callback for a chosen invoice label value, plus a generic code-based action entry point.
 */
package app.ui;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

public interface InvoiceLabelCallback {
    void onLabelSelected(InvoiceLabelValueBase invoiceLabelValueBase);

    Object runAction(int i, Object... objArr);
}
