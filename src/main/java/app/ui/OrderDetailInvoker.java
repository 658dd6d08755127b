/*
 * Kotlin no-argument function that, when invoked, reloads a gift order's details. It calls the
 * activity's static loadOrderDetail with the stored activity and order number and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class OrderDetailInvoker implements Function0 {
    public final String orderNo;
    public final GiftShopOrderGiftDetailActivity activity;
    private Object handleEvent(int eventId, Object...args) {
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 6662:
                GiftShopOrderGiftDetailActivity.loadOrderDetail(this.activity, this.orderNo);
                return null;
        }
        return null;
    }
    @Override
    public final Object invoke() {
        return this.handleEvent(613162, new Object[0]);
    }
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
    /**
     * Both values are final and captured once, so every invoke reloads the same order on the same
     * activity.
     */
    public OrderDetailInvoker(GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity, String orderNo) {
        super();
        this.activity = giftShopOrderGiftDetailActivity;
        this.orderNo = orderNo;
    }
}
