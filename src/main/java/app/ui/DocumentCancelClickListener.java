package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceGov24DocumentDetailStateView;

/**
 * The cancel button of a document's state view: hands the document to the view's cancel listener.
 */
public class DocumentCancelClickListener implements View.OnClickListener {
    public final InvoiceGov24DocumentDetailStateView stateView;
    public final InvoiceGov24DocumentResponse.Document document;

    public DocumentCancelClickListener(InvoiceGov24DocumentDetailStateView stateView,
            InvoiceGov24DocumentResponse.Document document) {
        this.stateView = stateView;
        this.document = document;
    }

    @Override
    public void onClick(View v) {
        if (stateView.cancelListener != null) {
            stateView.cancelListener.onDocumentCancelClick(document);
        }
    }
}
