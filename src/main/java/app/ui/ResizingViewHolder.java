package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResizingViewHolder extends RecyclerView.ViewHolder {

    public final PurchaseHistoryAdapter adapter;

    public ResizingViewHolder(PurchaseHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.getLayoutParams().height = adapter.mRecyclerView.getHeight() + 3;
        itemView.invalidate();
        itemView.requestLayout();
    }
}
