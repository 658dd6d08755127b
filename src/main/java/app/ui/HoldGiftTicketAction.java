/*
 * A Function0 that, when invoked, reloads the gift ticket by passing its activity and the ticket
 * id from that activity's giftTicketDetail to loadGiftTicket.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftTicketAction implements Function0 {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftTicketAction(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GiftShopHoldGiftDetailActivity activity = this.activity;
        // giftTicketDetail is read when invoke runs, not when the action is built, so the current
        // detail's id is used.
        GiftShopHoldGiftDetailActivity.loadGiftTicket(activity, activity.giftTicketDetail.mTicketId);
        return null;
    }
}
