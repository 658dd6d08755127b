/*
 * A Kotlin Function0 that holds a purchase-detail activity and an order id. When invoked, it can
 * pass both to GiftShopOrderPurchaseDetailActivity.cancelOrder. invoke goes through
 * refreshPurchaseDetail, which acts only on remainder 6662.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopPurchaseRefresher implements Function0 {
    public final GiftShopOrderPurchaseDetailActivity activity;
    public final String orderId;

    public GiftShopPurchaseRefresher(GiftShopOrderPurchaseDetailActivity activity, String inputs) {
        this.activity = activity;
        this.orderId = inputs;
    }

    /**
     * Both branches return null, so invoke yields null whether or not cancelOrder ran.
     */
    private Object refreshPurchaseDetail(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftShopOrderPurchaseDetailActivity.cancelOrder(this.activity, this.orderId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return refreshPurchaseDetail(673812);
    }

    public Object dispatch(int param, Object... args) {
        return refreshPurchaseDetail(param, args);
    }
}
