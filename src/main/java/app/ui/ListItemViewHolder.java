/*
 * RecyclerView holder that keeps a reference to the adapter owner it was created with, next to its
 * item view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final AdapterOwner adapter;

    public ListItemViewHolder(AdapterOwner adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
