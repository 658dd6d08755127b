/*
 * Passes a changed purchase count to the purchase activity's paymentInfoView. onCountChanged boxes
 * the count and calls dispatchEvent, and the remainder against a divisor from
 * MersenneRandom.nextInt() selects the branch that calls setSelectedCount.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;

public class PurchaseCountCallback implements CountChangeListener {

    public final BrandHomeOrderCheckForPurchaseActivity activity;

    public PurchaseCountCallback(BrandHomeOrderCheckForPurchaseActivity activity) {
        this.activity = activity;
    }

    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9636:
                int n = (Integer) args[0];
                // When paymentInfoView is null the count is dropped without error. A later change
                // must be sent again to reach the view.
                if (this.activity.paymentInfoView != null) {
                    this.activity.paymentInfoView.setSelectedCount(n);
                    return null;
                }
                return null;
            default :
                return null;
        }
    }

    @Override
    public void onCountChanged(int n) {
        dispatchEvent(652526,n);
    }

    @Override
    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
