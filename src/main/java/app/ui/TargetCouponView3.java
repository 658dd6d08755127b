/*
 * Declares the view contract for a target coupon category: holding it, showing it, reporting
 * content width, and a generic dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

public interface TargetCouponView3 {
    TargetCouponCategory getTargetCouponCategory();

    void setTargetCouponCategory(TargetCouponCategory targetCouponCategory);

    int getContentWidth();

    void showTargetCouponCategory(TargetCouponCategory targetCouponCategory);

    Object dispatch(int i, Object... objArr);
}
