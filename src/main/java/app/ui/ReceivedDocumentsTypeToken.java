/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3 of InvoiceReceivedDocuments,
 * so a response can be deserialized with its type argument kept instead of erased.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedDocuments;

public class ReceivedDocumentsTypeToken extends TypeToken<ApiResponse3<InvoiceReceivedDocuments>> {
    public final InvoiceReceivedLoader owner;

    public ReceivedDocumentsTypeToken(InvoiceReceivedLoader invoiceReceivedLoader) {
        super();
        this.owner = invoiceReceivedLoader;
    }
}
