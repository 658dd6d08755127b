package app.ui;

import com.milevo.payapp.menu.invoice.widget.InvoiceCloseKindRadioTypeItemView;

/**
 * Told when a close kind row is tapped.
 */
public interface InvoiceCloseKindItemListener {

    void onItemClick(InvoiceCloseKindRadioTypeItemView itemView);
}
