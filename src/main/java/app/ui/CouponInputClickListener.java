/*
 * Click listener that opens the activity's number keypad for coupon point-sharing input. The
 * keypad is given that screen's inflow path, plus a callback and a presenter bound to the
 * activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

public final class CouponInputClickListener implements View.OnClickListener {
    public final CouponSharePointInputInfoActivity activity;

    public CouponInputClickListener(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // A new callback and a new presenter are made on every click, and each holds the same
        // activity.
        this.activity.keypad.show(
            PaycoNumberKeypad.InflowPath.COUPON_SHARE_POINT.getInflowPath(),
            new CouponSharePointInputCallback(this.activity),
            new CouponInputPresenter(this.activity)
        );
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Remainder 7872 forwards args[0] as the clicked View.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
