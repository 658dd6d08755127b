/*
 * View contract for a paged coupon list driven by TargetCouponListController. The controller shows
 * or appends lists of TargetCouponItemBase, toggles the loading and progress state, and falls back
 * to an empty-state or error display.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

public interface CouponListView extends PageView<TargetCouponListController> {
    void appendCoupons(List<TargetCouponItemBase> couponList);

    @Override // app.ui.PageView
    Object dispatch(int opcode, Object... args);

    void hideProgress();

    void setLoading3(boolean isLoading);

    void showCoupons(List<TargetCouponItemBase> couponList);

    void showEmptyState(EmptyFactoryView.EmptyStatus emptyStatus);

    void showError();
}
