/*
 * Opens the coupon detail screen when an item is clicked. onClick forwards the view with a fixed
 * key into a private switch, whose handled case passes the stored context and the coupon's
 * couponId and issueId to MyCouponDetailActivity.Companion.showDetail.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

/**
 * Click listener for coupon detail item.
 */
public class CouponDetailClickListener3 implements View.OnClickListener {
    public final CouponDetailPresenter presenter;
    public final CouponInfo10 coupon;
    public final Context context;

    public CouponDetailClickListener3(CouponDetailPresenter presenter, Context context, CouponInfo10 coupon) {
        this.presenter = presenter;
        this.context = context;
        this.coupon = coupon;
    }

    /**
     * Dispatches click handling through the numeric switch.
     */
    public Object dispatch(int numericSwitchKey, Object... args) {
        return dispatchClickInternal(numericSwitchKey, args);
    }

    @Override
    public void onClick(View v) {
        // The remainder of this key against a divisor mixed with NumericCipher.nextInt() at call
        // time decides whether the screen opens. Other remainders return null with no effect.
        dispatchClickInternal(68522, v);
    }

    /**
     * Internal switch-based handler for the click action.
     */
    private Object dispatchClickInternal(int numericSwitchKey, Object... args) {
        switch (numericSwitchKey % (0x586c8949 ^ NumericCipher.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // coupon must be non-null, since both of its ids are read before the screen call.
                MyCouponDetailActivity.Companion.showDetail(context, coupon.couponId, coupon.issueId);
                return null;
            }
            default:
                return null;
        }
    }
}
