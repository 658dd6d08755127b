/*
 * Closes the coupon list screen when clicked: onClick and dispatchCall both pass a selector to
 * dispatch, which reduces it by a runtime modulus, and only remainder 7872 sets the activity
 * result to -1 (Android's RESULT_OK) and finishes it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.membership.MembershipCouponListActivity;

public class CouponCloseListener implements View.OnClickListener {
    public final MembershipCouponListActivity activity;

    public CouponCloseListener(MembershipCouponListActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                this.activity.setResult(-1);
                this.activity.finish();
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(1002532, view);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
