/*
 * Row view holder that keeps the MembershipListAdapter it belongs to, plus view fields that start
 * null until assigned by whoever binds the row.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder14 {
    public final MembershipListAdapter presenter;

    public View container;
    public ImageView badgeImage;
    public ImageView iconImage;
    public TextView titleText;
    public View divider;
    public ImageView thumbnailImage;
    public TextView subtitleText;
    public FrameLayout frameLayout;
    public ImageButton closeButton;

    public ItemViewHolder14(MembershipListAdapter presenter) {
        this.presenter = presenter;
    }
}
