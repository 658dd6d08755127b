/*
 * Click listener that sets the target coupon accept view to the simple rejection status, whichever
 * view was clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.targetcoupon.widget.notice.TargetCouponAcceptView;

public class CouponRejectClickListener implements android.view.View.OnClickListener {
    public final TargetCouponAcceptView acceptView;

    public CouponRejectClickListener(TargetCouponAcceptView acceptView) {
        this.acceptView = acceptView;
    }

    @Override
    public void onClick(View v) {
        // The status is set on every click, so repeated clicks set it again.
        acceptView.setCouponAcceptStatus(TargetCouponAcceptView.COUPON_ACCEPT_STATUS.REJECTION_SIMPLE);
    }

    // Routes a numeric selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.get())) {
            // Only a reduced selector of 7872 reaches onClick; args[0] must be a View.
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
