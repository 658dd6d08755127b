/*
 * Click handler that passes the GiftAmountView's receiverPerson to that view's listener through
 * onReceiverSelected, reading both fields at click time.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftAmountView;

public final class ItemDeleteClickListener implements View.OnClickListener {
    public final GiftAmountView view;

    public ItemDeleteClickListener(GiftAmountView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the click does nothing.
        if (this.view.listener != null) {
            this.view.listener.onReceiverSelected(this.view.receiverPerson);
        }
    }
}
