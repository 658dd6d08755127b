/*
 * Wraps a purchase-detail activity and an order id as a no-argument Kotlin function. Invoking it
 * cancels that order's payment through the activity's static cancelPayment. dispatch makes the
 * same call when the selector's remainder is 6662 and does nothing otherwise.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopRetryAction implements Function0 {
    public final GiftShopOrderPurchaseDetailActivity activity;
    public final String orderId;


    public GiftShopRetryAction(GiftShopOrderPurchaseDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    /**
     * Function0 must return a value, and the cancellation gives none, so null is returned.
     */
    @Override
    public final Object invoke() {
        GiftShopOrderPurchaseDetailActivity.cancelPayment(this.activity, this.orderId);
        return null;
    }

    public Object dispatch(final int ident, final Object... args) {
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 6662:
                final GiftShopOrderPurchaseDetailActivity activity = this.activity;
                final String orderId = this.orderId;
                GiftShopOrderPurchaseDetailActivity.cancelPayment(activity, orderId);
                return null;
        }

        return null;
    }
}
