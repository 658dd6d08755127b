/*
 * Recycler view holder that keeps its owning PurchaseHistoryAdapter. titleView is not set by the
 * constructor and stays null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class NoticeViewHolder3 extends RecyclerView.ViewHolder {
    public final PurchaseHistoryAdapter owner;
    public TextView titleView;

    public NoticeViewHolder3(PurchaseHistoryAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
