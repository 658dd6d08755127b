/*
 * Wraps one RecyclerView row view and keeps the CreditInfoAdapter it was given in a public field.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder50 extends RecyclerView.ViewHolder {
    public final CreditInfoAdapter adapter;

    public ItemViewHolder50(CreditInfoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
