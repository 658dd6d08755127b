/*
 * Contract a target-coupon screen fulfils: supplying categories, checkboxes, title and select-all
 * state, showing or hiding progress, retrying, refreshing, and an index lookup by string.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;

import java.util.List;

public interface TargetCouponView5 extends PageContract {
    List<TargetCouponCategory> getCategories();

    List<TargetCouponCheckBox> getCheckBoxes();

    String getTitle();

    void hideLoading();

    boolean isSelectAll();

    void onRetry();

    void refresh();

    void showProgress();

    int findCategoryIndex(String str);

    @Override
    Object dispatch(int i, Object... objArr);
}
