package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.widget.InvoiceCloseKindRadioTypeItemView;
import com.milevo.payapp.menu.invoice.widget.InvoiceCloseKindRadioTypeView;

/**
 * Keeps a single close kind selected: clears every row of the list, selects the tapped one and tells
 * the list's click listener.
 */
public class CloseKindItemSelectionListener implements InvoiceCloseKindItemListener {

    public final InvoiceCloseKindRadioTypeView host;

    public CloseKindItemSelectionListener(InvoiceCloseKindRadioTypeView host) {
        this.host = host;
    }

    @Override
    public void onItemClick(InvoiceCloseKindRadioTypeItemView itemView) {
        int count = host.typeContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = host.typeContainer.getChildAt(i);
            if (child instanceof InvoiceCloseKindRadioTypeItemView) {
                ((InvoiceCloseKindRadioTypeItemView) child).setSelected(false);
            }
        }
        itemView.setSelected(true);
        host.closeKindType = itemView.closeKindType;
        if (host.clickListener != null) {
            host.clickListener.onClickType(itemView.closeKindType);
        }
    }
}
