/*
 * Click listener that sends the history holder's item position to the StatusCallback, reading the
 * position at click time rather than when the listener was built.
 */
package app.ui;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final SendMoneyHistoryItemViewHolder item;
    public final StatusCallback presenter;

    public ItemSelectClickListener(SendMoneyHistoryItemViewHolder item, StatusCallback presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onStatus(this.item.getItemPosition());
    }
}
