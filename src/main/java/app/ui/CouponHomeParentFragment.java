/*
 * Declares the view side of a target-coupon screen driven by TargetCouponPresenter. The presenter
 * can toggle progress, show categories, items, counts, empty states, messages and notification
 * settings, and trigger a retry or a list refresh.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;

import java.util.List;

public interface CouponHomeParentFragment extends
        BaseView<TargetCouponPresenter> {

    void onRetry();

    void setProgressVisible(boolean visible);

    void showCategories(List<TargetCouponCategory> list);

    void showCount(int count);

    void showEmptyState(EmptyFactoryView.EmptyStatus status);

    void showItems(List<String> list);

    void showLoadingView();

    void showMessage(String text);

    void showNotificationSettings(NotificationSettingsResponse response);

    @Override
    Object dispatch(int id, Object... args);

    void refreshList();
}
