/*
 * Function0 that rejects a held gift ticket from GiftShopHoldGiftDetailActivity. It shows a
 * loading dialog, formats the reject URL with the ticket id, and asks GiftShopApi to process the
 * ticket as REJECT. GiftDenyRequestCallback handles the reply.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class TicketRejectAction implements Function0 {

    public final GiftShopHoldGiftDetailActivity activity;

    public TicketRejectAction(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every branch returns null, which is Function0's Object result.
        return invokeReject(795112);
    }

    private Object invokeReject(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftShopHoldGiftDetailActivity activity = this.activity;
                ProgressDialogs.showLoading(activity, false);
                // The formatted URL goes only to the callback; processTicket receives the raw
                // ticket id and order type.
                String rejectUrl = String.format(ApiEndpoints.GIFT_SHOP_URL.TICKET_REJECT.getApiUrl(), activity.giftTicketId);
                GiftShopApi.processTicket(activity, activity.giftTicketId, OrderType.TICKET_PROCESSING.REJECT, new RequestParams3(), new GiftDenyRequestCallback(activity, rejectUrl));
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return invokeReject(opcode, args);
    }

}
