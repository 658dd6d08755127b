/*
 * Plain RecyclerView row holder that keeps its owning IconListAdapter and its root view; iconView
 * and titleView are not set here and must be assigned before use.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class IconTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public final IconListAdapter adapter;
    public View rootView;

    public IconTextViewHolder(IconListAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        this.rootView = rootView;
    }
}
