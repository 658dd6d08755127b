/*
 * Responds to an empty-status callback by hiding the owning fragment's empty view and, when that
 * fragment is still valid and has a presenter, triggering its refresh.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusHandler3 implements EmptyStatusHandler {
    public final CouponRewardListFragment owner;
    public EmptyStatusHandler3(CouponRewardListFragment couponRewardListFragment) {
        this.owner = couponRewardListFragment;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        ViewVisibility.setVisible(this.owner.emptyView, false);
        if (!this.owner.isInvalid() && this.owner.presenter != null) {
            this.owner.onRefresh();
        }
    }
}
