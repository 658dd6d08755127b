/*
 * RecyclerView view holder for a point card issuance list row. It keeps a reference to its adapter
 * and looks up its title and content TextViews once, at construction time.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TitleContentViewHolder2 extends RecyclerView.ViewHolder {

    public final PointCardIssuanceAdapter adapter;
    public TextView titleView;
    public TextView contentView;

    public TitleContentViewHolder2(PointCardIssuanceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(ResourceIds6.id.title_view);
        contentView = (TextView) itemView.findViewById(ResourceIds6.id.content_view);
    }
}
