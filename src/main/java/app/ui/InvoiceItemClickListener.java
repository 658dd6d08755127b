/*
 * Toggles selection of one invoice row on a direct-payment screen. It keeps the activity's
 * selectedItemIds collection and the enabled state of its next button in step with which rows are
 * selected. The order sheet's corporationManageKey identifies the row.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

import java.util.Iterator;

public final class InvoiceItemClickListener implements View.OnClickListener {
    public final InvoiceDirectPaymentActivity activity;
    public final InvoiceDirectPaymentItemView itemView;
    public final OrderSheetInfo item;

    public InvoiceItemClickListener(InvoiceDirectPaymentActivity activity, InvoiceDirectPaymentItemView itemView, OrderSheetInfo item) {
        this.activity = activity;
        this.itemView = itemView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        InvoiceDirectPaymentItemView itemView = this.itemView;
        // The view's own selected flag decides the direction, so the view state and the id
        // collection must start in agreement.
        if (itemView.isSelected()) {
            itemView.setSelected(false);

            // The iterator removes only the first entry equal to corporationManageKey and skips
            // null entries, so a null key is never removed here.
            Iterator<String> it = activity.selectedItemIds.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next != null && next.equals(item.corporationManageKey)) {
                    it.remove();
                    break;
                }
            }

            // The button turns off only once no ids remain; deselecting one of two selected rows
            // leaves it enabled.
            if (activity.selectedItemIds.isEmpty()) {
                activity.nextButton.setEnabled(false);
            }
        } else {
            itemView.setSelected(true);
            // The key is added with no duplicate check.
            activity.selectedItemIds.add(item.corporationManageKey);
            activity.nextButton.setEnabled(true);
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
