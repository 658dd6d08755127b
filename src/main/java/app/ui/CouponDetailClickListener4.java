/*
 * Opens the coupon detail screen for one coupon when its row is clicked. The binder, context and
 * coupon are captured at construction. The click case passes the context, the coupon's couponId
 * and its issueId to MyCouponDetailActivity.Companion.start.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

public class CouponDetailClickListener4 implements View.OnClickListener {
    public final CouponItemBinder host;
    public final Context context;
    public final CouponInfo10 coupon;

    public CouponDetailClickListener4(CouponItemBinder binder, Context context, CouponInfo10 couponInfo) {
        host = binder;
        this.context = context;
        coupon = couponInfo;
    }

    @Override
    public void onClick(View view) {
        handle(1014662, view);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
             case 7872:
                 View view = (View) args[0];
                 MyCouponDetailActivity.Companion.start(
                     this.context,
                     this.coupon.couponId,
                     this.coupon.issueId
                 );
             // The click case has no return of its own and falls through here, so every path
             // returns null.
             default:
                 return null;
        }
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }
}
