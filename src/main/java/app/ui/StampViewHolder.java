/*
 * View holder for a stamp list row. It keeps a reference to its owning adapter, and its
 * constructor looks up the background view and the stamp image once, so later binding reuses them
 * without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public class StampViewHolder extends SimpleViewHolder2 {
    public View background;
    public final StampListAdapter owner;
    public ImageView stampImage;

    public StampViewHolder(StampListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.background = itemView.findViewById(ResourceIds6.id.view_bg);
        this.stampImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_stamp);
    }
}
