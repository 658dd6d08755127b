package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OwnerViewHolder extends RecyclerView.ViewHolder {
    public final SelectableBankAdapter owner;

    public OwnerViewHolder(SelectableBankAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
    }
}
