/*
 * Row holder that keeps the ListItemAdapter passed in, so row code can reach it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemHolder4 extends RecyclerView.ViewHolder {
    public final ListItemAdapter adapter;

    public ListItemHolder4(ListItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

}
