/*
 * Toggles a single selection among invoice items on a direct-payment screen. The activity's
 * itemView field holds the one selected item, and this listener enables the next button when it
 * selects an item and disables it when it deselects one. dispatch repeats the onClick logic for
 * selector remainder 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

/**
 * 1개 선택 시.
 */
public final class InvoiceItemClickListener3 implements View.OnClickListener {
    public final InvoiceDirectPaymentActivity activity;
    public final InvoiceDirectPaymentItemView itemView;


    public InvoiceItemClickListener3(final InvoiceDirectPaymentActivity activity, final InvoiceDirectPaymentItemView itemView) {
        this.activity = activity;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(final View view) {
        // Selecting clears the previous selection first, so at most one item appears selected. It
        // then records this item and enables next.
        if (!this.itemView.isSelected()) {
            InvoiceDirectPaymentItemView itemView = this.activity.itemView;
            // The field is null when nothing is selected yet, for example on the first tap.
            if (itemView != null) {
                itemView.setSelected(false);
            }

            this.activity.itemView = this.itemView;
            InvoiceDirectPaymentItemView itemView1 = this.itemView;
            itemView1.setSelected(true);
            this.activity.nextButton.setEnabled(true);
        } else {
            this.activity.itemView = null;
            InvoiceDirectPaymentItemView itemView2 = this.itemView;
            itemView2.setSelected(false);
            this.activity.nextButton.setEnabled(false);
        }
    }

    public Object dispatch(final int ident, final Object... args) {
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 7872:
                final InvoiceDirectPaymentActivity activity = this.activity;
                final InvoiceDirectPaymentItemView itemView = this.itemView;

                // Same branches as onClick: select and enable next, or deselect and disable it.
                if (!itemView.isSelected()) {
                    final InvoiceDirectPaymentItemView selected = activity.itemView;
                    if (selected != null) {
                        selected.setSelected(false);
                    }

                    activity.itemView = itemView;
                    itemView.setSelected(true);
                    activity.nextButton.setEnabled(true);
                } else {
                    activity.itemView = null;
                    itemView.setSelected(false);
                    activity.nextButton.setEnabled(false);
                }
                return null;
        }

        return null;
    }
}
