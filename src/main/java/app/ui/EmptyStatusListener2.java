/*
 * Reacts to an empty-state notification from EmptyFactoryView. It asks the coupon bottom sheet's
 * presenter to show its empty view for the sheet's current nearby type. onEmptyStatus calls
 * dispatch with a fixed id, and the status value itself is never examined.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusListener2 implements EmptyStatusHandler {
    public final TargetCouponListBottomSheetDialog presenter;

    public Object dispatch(int id, Object... _args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092:
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) _args[0];
                // A null presenter on the dialog skips the call silently instead of throwing.
                if (this.presenter.presenter != null) {
                    this.presenter.presenter.showEmptyView(this.presenter.nearbyType, "", 0);
                    return null;
                }
                return null;
        }
        return null;
    }

    public EmptyStatusListener2(TargetCouponListBottomSheetDialog targetCouponListBottomSheetDialog) {
        this.presenter = targetCouponListBottomSheetDialog;
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        dispatch(540812, emptyStatus);
    }

        public Object invoke(int n, Object... m) {
        return dispatch(n, m);
    }
}
