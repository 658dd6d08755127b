/*
 * Contract for a list of target coupons: adding, clearing, counting and reading items, checking
 * items by index, counting selected ones, and setting a position.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.List;

public interface TargetCouponListController extends ManagedComponent {
    int addItems(List<TargetCouponItemBase> list);

    void clearItems();

    int getItemCount();

    List<TargetCouponItemBase> getItems();

    int getSelectedCount();

    boolean isEmpty();

    void setItemChecked(int i, boolean z);

    void setPosition(int i);

    @Override
    Object dispatch(int i, Object... objArr);
}
