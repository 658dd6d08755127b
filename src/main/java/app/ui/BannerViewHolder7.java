/*
 * RecyclerView view holder that wraps one item view and keeps a final reference to the
 * MembershipEventAdapter2 passed in with it.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder7
extends RecyclerView.ViewHolder {
    public final MembershipEventAdapter2 item;

    public BannerViewHolder7(MembershipEventAdapter2 membershipEventAdapter2, View view) {
        super(view);
        this.item = membershipEventAdapter2;
    }
}
