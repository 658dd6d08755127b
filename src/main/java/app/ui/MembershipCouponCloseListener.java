/*
 * Click listener that closes the membership coupon popup activity; onClick and dispatch both send
 * a code into one switch, and only the matching case finishes the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity;

public class MembershipCouponCloseListener implements View.OnClickListener {
    public final MembershipCouponPopupActivity activity;

    public MembershipCouponCloseListener(MembershipCouponPopupActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int arg, Object... params) {
        // The case chosen depends on arg modulo a constant XOR SimpleRandom.quickInt(); other
        // results do nothing.
        switch (arg % (0x586c8949 ^ SimpleRandom.quickInt())) {
            case 0x1EC0: {
                View view = (View) params[0];
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(1123832, view);
    }

    public Object dispatch(int arg, Object... params) {
        return handleClick(arg, params);
    }
}
