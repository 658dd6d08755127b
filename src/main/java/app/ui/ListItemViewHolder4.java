/*
 * RecyclerView view holder that keeps its adapter and root view; the constructor does not set icon
 * or label.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemViewHolder4 extends RecyclerView.ViewHolder {
    public final ListItemAdapter4 adapter;
    public ImageView icon;
    public TextView label;
    public View rootView;

    public ListItemViewHolder4(ListItemAdapter4 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
    }
}
