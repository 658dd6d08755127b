/*
 * RecyclerView holder that wraps an item view and keeps the CampusListAdapter passed to it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EventViewHolder2 extends RecyclerView.ViewHolder {
    public final CampusListAdapter adapter;

    public EventViewHolder2(CampusListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
