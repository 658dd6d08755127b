/*
 * Wraps a PaycoMainCouponSearchView so that running it calls the static scheduleRotation with that
 * view.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.PaycoMainCouponSearchView;

public final class CouponScrollEndAction implements Runnable {
    public final PaycoMainCouponSearchView view;

    public CouponScrollEndAction(PaycoMainCouponSearchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        PaycoMainCouponSearchView.scheduleRotation(this.view);
    }
}
