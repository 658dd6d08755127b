package app.ui;

import com.milevo.payapp.model.invoice.InvoiceCloseKindType;

import java.util.List;

/**
 * A view that shows the close kind (issue reason) types of an invoice and reports the chosen code.
 */
public interface CloseKindDisplay {

    void setInvoiceCloseKindTypes(List<InvoiceCloseKindType> closeKindTypes);

    String getCloseKindCode();
}
