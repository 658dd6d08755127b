/*
 * RecyclerView row holder that keeps a reference to the adapter that created it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder49 extends RecyclerView.ViewHolder {
    public final BaseAdapter2 binder;

    public ItemViewHolder49(BaseAdapter2 binder, View itemView) {
        super(itemView);
        this.binder = binder;
    }
}
