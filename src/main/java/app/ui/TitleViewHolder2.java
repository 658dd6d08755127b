/*
 * RecyclerView view holder that keeps its adapter and looks up the txt_title TextView once at
 * construction. Later binding can then set the title without another findViewById.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder2 extends RecyclerView.ViewHolder {
    public final CompatSlidingAdapter adapter;
    public TextView titleView;

    public TitleViewHolder2(CompatSlidingAdapter slidingAdapter, View view) {
        super(view);
        this.adapter = slidingAdapter;
        this.titleView = (TextView) view.findViewById(ResourceIds6.id.txt_title);
    }
}
