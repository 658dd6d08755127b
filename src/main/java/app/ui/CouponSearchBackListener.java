/*
 * Handles clicks on the coupon search screen: onClick passes the view under a fixed code to
 * handleClick, whose switch calls the activity's onBackPressed only when that code, reduced by a
 * runtime divisor, equals 7872; dispatch reaches the same switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;

public final class CouponSearchBackListener implements View.OnClickListener {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchBackListener(PaycoCouponSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null in every case.
     */
    private Object handleClick(int code, Object... args) {
        // The action code is reduced by a runtime value before dispatch
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                activity.onBackPressed();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(262602, view);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
