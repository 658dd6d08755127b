/*
 * Stores the terms checkbox state on the coupon share input activity, then asks that activity to
 * refresh its views.
 */
package app.ui;

import com.milevo.payapp.menu.couponsharepoint.input.CouponSharePointInputInfoActivity;

public final class CouponSharePointCallback implements CheckboxListener {
    public final CouponSharePointInputInfoActivity activity;

    public CouponSharePointCallback(CouponSharePointInputInfoActivity activity) {
        this.activity = activity;
    }

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1030:
                // The first argument is cast and unboxed to boolean, so it must be a non-null
                // Boolean. The flag is written before updateViews, so the refresh reads the new
                // state.
                boolean b2 = (boolean) b[0];
                this.activity.termsChecked = b2;
                CouponSharePointInputInfoActivity.updateViews(activity);
                return null;
        }

        return null;
    }

    @Override
    public final void onToggle(boolean isChecked) {
        // The toggle value is boxed into the argument array, where the dispatch body reads it at
        // index 0.
        dispathc(0x3368,
                new Object[]{isChecked});
    }

    @Override
    public Object dispatch(int a, Object... b) {

        return dispathc(a, b);
    }
}
