/*
 * Kotlin Function0 callback that calls GiftShopHoldGiftDetailActivity.onTicketUpdated with the
 * activity held by the given GiftDenyRequestCallback, then returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailRefresher implements Function0 {
    public final GiftDenyRequestCallback holder;

    public HoldGiftDetailRefresher(GiftDenyRequestCallback holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        GiftShopHoldGiftDetailActivity.onTicketUpdated(holder.activity);
        return null;
    }
}
