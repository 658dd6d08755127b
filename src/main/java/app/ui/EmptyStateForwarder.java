/*
 * Forwards empty-state changes from an empty view to the owning coupon fragment. It does this
 * through the fragment's static updateEmptyState, passing the owner and the status.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public final class EmptyStateForwarder implements EmptyStatusHandler {

    public final CouponHomeFragment owner;

    public EmptyStateForwarder(CouponHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        CouponHomeFragment.updateEmptyState(owner, status);
    }

}
