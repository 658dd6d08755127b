package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder24 extends RecyclerView.ViewHolder {
    public final CreditInfoAdapter3 adapter;

    public ItemViewHolder24(CreditInfoAdapter3 creditInfoAdapter3, View view) {
        super(view);
        this.adapter = creditInfoAdapter3;
    }
}
