/*
 * Contract for a target-coupon view. It covers paging state (current page, total count, loading),
 * checkbox selection, error display and item lookup, extends ManagedComponent and re-declares its
 * dispatch(int, Object...) method.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

public interface TargetCouponContract2 extends ManagedComponent {

    int getCurrentPage();

    int getTotalCount();

    void updateSelection(int position, String s, boolean checked);

    boolean isLoading();

    void setCheckBoxes(List<TargetCouponCheckBox> checkBoxes);

    void clearSelection();

    void showError(int message, String description);

    int findItemIndex(List<TargetCouponItemBase> mTargetCouponItems);

    @Override
    Object dispatch(int id, Object... args);

    List<TargetCouponItemBase> getItems();
}
