/*
 * Closes the held MembershipCouponPopupActivity when the bound view is clicked. onClick hands the
 * view to dispatchClick, and the matching branch calls finish() on that activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity;

public class CouponPopupCloseListener implements View.OnClickListener {
    public final MembershipCouponPopupActivity activity;

    public CouponPopupCloseListener(MembershipCouponPopupActivity activity) {
        this.activity = activity;
    }
    /**
     * The remainder of i against a divisor mixed from a constant and MersenneRandom.nextInt()
     * selects the branch. Any other remainder does nothing and returns null.
     */
    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.activity.finish();
                return null;
            default :
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(1026792,view);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchClick(eventCode, params);
    }
}
