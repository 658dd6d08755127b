/*
 * Gson TypeToken subclass that captures ApiResponse3<InputPersonInfoResult>, so a response body
 * can be parsed into that generic type; it also keeps the InvoiceCustomerNumberCallback passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.invoice.main.model.entity.InputPersonInfoResult;

public class InvoiceInputPersonInfoToken
extends TypeToken<ApiResponse3<InputPersonInfoResult>> {
    public final InvoiceCustomerNumberCallback owner;

    public InvoiceInputPersonInfoToken(InvoiceCustomerNumberCallback invoiceCustomerNumberCallback) {
        this.owner = invoiceCustomerNumberCallback;
    }
}
