/*
 * Page view contract for the target coupon screen, which the presenter drives to set the nearby
 * type, show or append coupon lists, toggle refresh, loading and content, and report messages,
 * errors or empty states.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

public interface TargetCouponView extends PageView<TargetCouponContract> {
    void setNearbyType(CouponCollectionType.NEARBY_TYPE nearby_type);

    void setRefreshing(boolean z);

    void setButtonsEnabled(boolean z, boolean z2);

    void showCoupons(List<TargetCouponItemBase> list);

    void appendCoupons(List<TargetCouponItemBase> list);

    void showMessage6(String str);

    void showEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus);

    void showContent();

    void hideContent();

    void showError(String str);

    void hideLoading();

    /**
     * Redeclared from PageView so implementations expose the same integer-keyed dispatch entry.
     */
    @Override
    Object dispatch(int i, Object... objArr);
}
