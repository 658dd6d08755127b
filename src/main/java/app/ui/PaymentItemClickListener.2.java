/*
 * Click listener that ties one payment display item to its adapter. Each click is forwarded,
 * together with the clicked view, to ItemClickHandler.onItemClick.
 */
package app.ui;

import android.view.View;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final PaymentListAdapter parent;
    public final PaymentDisplayInfo target;

    public PaymentItemClickListener(PaymentListAdapter parent, PaymentDisplayInfo target) {
        this.parent = parent;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ItemClickHandler.onItemClick(parent, target, view);
    }
}
