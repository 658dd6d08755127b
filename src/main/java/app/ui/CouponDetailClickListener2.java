/*
 * Click listener that opens the coupon detail screen for one coupon, using the number and name
 * captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity;

public class CouponDetailClickListener2 implements View.OnClickListener {
    public final String couponNo;
    public final String couponName;
    public final CouponDownloadListener owner;

    public CouponDetailClickListener2(final CouponDownloadListener owner,
                                      String couponNo, String couponName) {
        this.owner = owner;
        this.couponNo = couponNo;
        this.couponName = couponName;
    }

    @Override
    public void onClick(View v) {
        // The context is read from owner.parent at click time, not at construction, so it comes
        // from whatever parent the owner holds when the click happens.
        MyCouponDetailActivity.Companion.start(
                owner.parent.context, couponNo, couponName);
    }
}
