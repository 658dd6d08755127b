/*
 * Click listener that closes the coupon check activity it holds by calling finish() on every
 * click, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.online.coupon.OnlineCouponCheckActivity;

public final class OnlineCouponCheckClickListener implements View.OnClickListener {
    public final OnlineCouponCheckActivity activity;

    public OnlineCouponCheckClickListener(OnlineCouponCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
