/*
 * Contract for a target coupon screen. It exposes item selection and counts, the item list,
 * loading and button-enable state and a message display, plus the shared dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

public interface TargetCouponContract extends ManagedComponent {
    void setItemSelected(int i, boolean z);

    int getSelectedCount();

    int getTotalCount();

    boolean isChecked();

    int countSelected(List<TargetCouponItemBase> items);

    void setLoading(boolean loading, boolean updateMessage);

    void setButtonsEnabled(boolean enableCheckbox, boolean enableSwitch);

    List<TargetCouponItemBase> getItems();

    void showMessage(String message, boolean success);

    @Override
    Object dispatch(int code, Object... args);
}
