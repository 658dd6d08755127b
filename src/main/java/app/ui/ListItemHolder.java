/*
 * RecyclerView holder that wraps an item view and keeps its owning AllianceCardAdapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemHolder extends RecyclerView.ViewHolder {

    public final AllianceCardAdapter adapter;

    public ListItemHolder(AllianceCardAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
    }

}
