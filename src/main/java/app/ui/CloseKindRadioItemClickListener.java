package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.widget.InvoiceCloseKindRadioTypeItemView;

/**
 * Shared by a close kind row and its radio button: forwards the tap to the row's item listener.
 */
public class CloseKindRadioItemClickListener implements View.OnClickListener {

    public final InvoiceCloseKindRadioTypeItemView itemView;

    public CloseKindRadioItemClickListener(InvoiceCloseKindRadioTypeItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        InvoiceCloseKindItemListener listener = itemView.getItemListener();
        if (listener != null) {
            listener.onItemClick(itemView);
        }
    }
}
