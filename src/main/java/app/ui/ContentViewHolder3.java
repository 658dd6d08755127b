/*
 * RecyclerView view holder that wraps an item view and keeps the MembershipAdapter passed in
 * alongside it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentViewHolder3 extends RecyclerView.ViewHolder {
    public ContentViewHolder3(MembershipAdapter adapter, View itemView) {
        super(itemView);
        this.content = adapter;
    }


    public final MembershipAdapter content;
}
