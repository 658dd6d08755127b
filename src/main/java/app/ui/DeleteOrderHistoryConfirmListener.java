/*
 * Function0 callback that calls GiftShopOrderGiftDetailActivity.removeOrder on the held activity
 * each time it is invoked, returning null as its result.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class DeleteOrderHistoryConfirmListener implements Function0 {
    public final GiftShopOrderGiftDetailActivity activity;

    public DeleteOrderHistoryConfirmListener(GiftShopOrderGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GiftShopOrderGiftDetailActivity.removeOrder(this.activity);
        return null;
    }
}
