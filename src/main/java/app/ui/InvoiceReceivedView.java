/*
 * View contract for a screen of received invoices, covering documents, empty and error states,
 * enabling and refresh, plus StateSink's members.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments;

public interface InvoiceReceivedView extends StateSink {
    @Override
    void setLoading(boolean b);
    void showDocuments(InvoiceReceivedDocuments documents);
    void showEmptyState();

    void hideError();

    void setEnabled(boolean b);

    void refresh();

    @Override
    Object invoke(int op, Object... args);
}
