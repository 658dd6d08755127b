/*
 * Contract for a target coupon list component: reading and counting items, checking and removing
 * positions, adding events or batches of items, and clearing the list.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

import java.util.List;

public interface TargetCouponList
extends ManagedComponent {
    public List<TargetCouponItemBase> getItems();

    public void setItemChecked(int position, boolean checked);

    public boolean isEmpty();

    public int getItemCount();

    public void notifyItemRemoved(int position);

    public void addEvent(TargetCouponItemEvent event);

    public void clearItems();

    public int addItems(List<TargetCouponItemBase> items);

    public int getCouponCount();

    @Override
    public Object dispatch(int sid, Object ... args);
}
