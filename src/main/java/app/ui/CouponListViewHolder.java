/*
 * Holds the two text views of one coupon list row, looked up once by id from the row view, and
 * keeps the adapter that was also handed to the base holder as a typed field.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class CouponListViewHolder extends ItemViewHolder43 {

    public final CouponListAdapter3 presenter3;

    public TextView couponNameView;
    public TextView couponCountView;

    public CouponListViewHolder(final CouponListAdapter3 presenter3, final View itemView) {
        super(presenter3, itemView);
        this.presenter3 = presenter3;
        couponNameView = (TextView) itemView.findViewById(ResourceIds6.id.txt_coupon_list_name);
        couponCountView = (TextView) itemView.findViewById(ResourceIds6.id.txt_coupon_list_count);
    }

}
