/*
 * Empty-state handler for the target coupon list fragment that hides the empty view and, when
 * possible, starts a reload.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

/**
 * 빈 상태 리스너.
 */
public class EmptyStatusListener4 implements EmptyStatusHandler {
    public final TargetCouponListFragment owner;

    public EmptyStatusListener4(TargetCouponListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        dispatch(1207962, status);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Whatever status arrives, the empty view is hidden.
            case 7092: {
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) args[0];
                ViewVisibility.setVisible(owner.emptyView, false);
                // Refresh only when no load is running and a loader exists, so repeated calls do
                // not start overlapping loads.
                if (!owner.isLoading() && owner.loader != null) {
                    owner.onRefresh();
                }
                return null;
            }
            default: return null;
        }
    }
}
