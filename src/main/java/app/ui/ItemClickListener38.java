/*
 * Passes a click to the item-action listener of the adapter held by the view holder, together with
 * the item and the position captured when this listener was created.
 */
package app.ui;

import android.view.View;

public class ItemClickListener38 implements View.OnClickListener {
    public final PointAutoChargeAccountViewHolder adapter;
    public final PaymentMethodDetail item;
    public final int position;

    public ItemClickListener38(PointAutoChargeAccountViewHolder adapter, PaymentMethodDetail item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.adapter.listener.onItemAction(item, position);
    }
}
