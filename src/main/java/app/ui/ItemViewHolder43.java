/*
 * Holds a RecyclerView row view together with the CouponListAdapter3 passed in at construction.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder43 extends RecyclerView.ViewHolder {

    public final CouponListAdapter3 presenter;

    public ItemViewHolder43(CouponListAdapter3 presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
    }

}
