/*
 * Retry hook for the coupon screen's empty-state view. A reported empty status asks the fragment's
 * presenter to retry and then hides the empty view. Calls go through handleEvent, which reduces
 * the event code modulo a seed-derived divisor.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyFactoryListener implements EmptyStatusHandler {

    public final CouponMainFragment owner;

    public EmptyFactoryListener(CouponMainFragment couponMainFragment) {
        this.owner = couponMainFragment;
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ DispatchSeed.value())) {
            case 7092:
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) args[0];
                // Nothing happens when the fragment is invalid or has no presenter, so a detached
                // fragment never touches its views. The status value itself is not used.
                if (!owner.isInvalid() && owner.presenter != null) {
                    owner.presenter.onEmptyRetry();
                    ViewVisibility.setVisibility(owner.emptyView, false);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.EmptyStatusHandler
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        handleEvent(1207962, emptyStatus);
    }

    @Override // app.ui.EmptyStatusHandler
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
