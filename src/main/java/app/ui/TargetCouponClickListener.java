/*
 * On a click, opens the usable coupon box screen from the held target coupon activity by calling
 * CouponBoxUsableActivity.Companion.start with true.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity;
import com.milevo.payapp.menu.targetcoupon.TargetCouponActivity;

public class TargetCouponClickListener implements View.OnClickListener {

    public final TargetCouponActivity activity;

    public TargetCouponClickListener(TargetCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CouponBoxUsableActivity.Companion.start(activity, true);
    }
}
