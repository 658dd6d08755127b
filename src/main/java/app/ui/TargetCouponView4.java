/*
 * Screen contract for target coupons, extending PageView over TargetCouponList. It shows coupon
 * lists and history, single coupon events, click-reward results, empty states and errors. It also
 * toggles loading and can hide the list.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus;

import java.util.List;

public interface TargetCouponView4 extends PageView<TargetCouponList> {
    void showError();

    void showCouponList(List<TargetCouponItemBase> couponList);

    void setLoading4(boolean isLoading);

    void showCouponEvent(TargetCouponItemEvent event);

    /**
     * Takes the event paired with its ClickRewardPointStatus.
     */
    void showClickRewardResult(TargetCouponItemEvent event, ClickRewardPointStatus result);

    void showEmptyState(EmptyFactoryView.EmptyStatus status);

    void showCouponHistory(List<TargetCouponItemBase> couponList);

    void hideList();

    @Override
    public abstract Object dispatch(int callSite, Object... args);
}
