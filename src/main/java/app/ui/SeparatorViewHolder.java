/*
 * Coupon list view holder for a separator row; it keeps its adapter and looks up the separator
 * view once, at construction.
 */
package app.ui;

import android.view.View;

public class SeparatorViewHolder extends BaseCouponViewHolder {
    public final CouponListAdapter3 adapter;
    public View separatorView;

    public SeparatorViewHolder(CouponListAdapter3 couponListAdapter3, View view) {
        super(couponListAdapter3, view);
        this.adapter = couponListAdapter3;
        this.separatorView = view.findViewById(ResourceIds6.id.separator);
    }
}
