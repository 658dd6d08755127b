/*
 * Click listener that forwards each click on an auto-payment item to the static
 * InvoiceAutoPaymentItemListView.onItemClicked, passing the item view and list view captured at
 * construction plus the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceAutoPaymentItemListView;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceAutoPaymentItemView;

public final class AutoPaymentItemClickListener implements View.OnClickListener {
    public final InvoiceAutoPaymentItemView itemView;
    public final InvoiceAutoPaymentItemListView itemListView;

    public AutoPaymentItemClickListener(final InvoiceAutoPaymentItemView itemView, final InvoiceAutoPaymentItemListView itemListView) {
        super();
        this.itemView = itemView;
        this.itemListView = itemListView;
    }

    @Override
    public final void onClick(final View view) {
        // Routes through yCQ with a fixed code, so the click reaches the handler only if that code
        // passes yCQ's remainder test; otherwise the click does nothing.
        this.yCQ(856972, view);
    }

    public Object yCQ(int t, final Object... array) {
        if (t % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        InvoiceAutoPaymentItemListView.onItemClicked(this.itemView, this.itemListView, (View) array[0]);
        return null;
    }
}
