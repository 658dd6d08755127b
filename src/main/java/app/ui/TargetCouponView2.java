package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

/**
 * Declares what a target coupon page must render for its presenter: coupon lists, an empty state,
 * an error, the refreshing flag and the end of loading. It also exposes the shared selector-based
 * dispatch.
 */
public interface TargetCouponView2 extends PageView<TargetCouponContract2> {
    void showCouponList(List<TargetCouponItemBase> list);

    void showEmptyStatus(EmptyFactoryView.EmptyStatus status);

    void setRefreshing(boolean refreshing);

    void showError();

    void showCoupons(List<TargetCouponItemBase> list);

    void hideLoading();

    @Override
    Object dispatch(int selector, Object... args);
}
