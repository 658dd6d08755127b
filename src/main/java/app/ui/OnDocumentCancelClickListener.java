package app.ui;

/**
 * Told when the user asks to cancel the submission of a document.
 */
public interface OnDocumentCancelClickListener {

    void onDocumentCancelClick(InvoiceGov24DocumentResponse.Document document);
}
