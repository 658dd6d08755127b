package app.ui;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final SendMoneyHistoryViewHolder3 item;
    public final StatusCallback presenter;

    public ItemSelectClickListener(SendMoneyHistoryViewHolder3 item, StatusCallback presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onItemClick(this.item.getItemPosition());
    }
}
