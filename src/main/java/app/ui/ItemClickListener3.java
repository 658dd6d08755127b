/*
 * Each listener is bound to one row's holder, position and item at construction. onClick forwards
 * the view to a dispatcher that acts only for one remainder and otherwise returns null.
 */
package app.ui;

import android.view.View;

/**
 * Click handler for payment option items.
 * Updates the adapter's selection and notifies its selection listener.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    public final PaymentSubItemViewHolder holder;
    public final int position;
    public final PaymentMethodInfo4 item;

    public ItemClickListener3(PaymentSubItemViewHolder holder, int position, PaymentMethodInfo4 item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    private Object dispatchClick(int num, Object... args) {
        // Acts only when the remainder against a divisor from MersenneRandom.nextInt() equals
        // 7872; any other code returns null without touching the adapter.
        if (num % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        View view = (View) args[0];
        PaymentSubItemViewHolder viewHolder = this.holder;
        int clickedPosition = this.position;
        PaymentMethodInfo4 clickedItem = this.item;
        // Clicking the already-selected row does nothing, so the listener is told and the list
        // redrawn only when the selection really changes.
        if (clickedPosition != viewHolder.adapter.selectedPosition) {
            // The position is stored before the listener call and the redraw, so both see the new
            // selection.
            viewHolder.adapter.selectedPosition = clickedPosition;
            viewHolder.adapter.selectionListener.onItemSelected(viewHolder.adapter.groupItem, clickedItem);
            viewHolder.adapter.notifyDataSetChanged();
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(1075312, view);
    }

    public Object dispatch(int num, Object... args) {
        return dispatchClick(num, args);
    }
}
