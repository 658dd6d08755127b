/*
 * Callback receiving an invoice label value, plus generic opcode dispatch.
 */
package app.ui;

import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

public interface InvoiceLabelListener {
    void onInvoiceLabel(InvoiceLabelValueBase labelValueBase);

    Object dispatch(int opcode, Object... args);
}
