/*
 * Keeps the CouponListAdapter3 that created it and looks up the txt_empty_coupon TextView once, at
 * construction, so binding code can use the field directly.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class CouponEmptyViewHolder extends ItemViewHolder43 {
    public TextView emptyCouponText;
    public final CouponListAdapter3 owner;

    public CouponEmptyViewHolder(CouponListAdapter3 owner, View itemView) {
        super(owner, itemView);
        this.owner = owner;
        this.emptyCouponText = (TextView) itemView.findViewById(ResourceIds6.id.txt_empty_coupon);
    }
}
