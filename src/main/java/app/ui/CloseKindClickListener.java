package app.ui;

import com.milevo.payapp.model.invoice.InvoiceCloseKindType;

/**
 * Told which close kind type the user picked in the radio list.
 */
public interface CloseKindClickListener {

    void onClickType(InvoiceCloseKindType closeKindType);
}
