/*
 * Deferred action that removes one past gift. It shows a loading dialog on the edit activity and
 * sends a REMOVE ticket-processing request for the gift's ticket id, giving PastGiftRemoveCallback
 * the activity and the list position.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopEditPastGiftListActivity;
import com.milevo.payapp.model.giftshop.Gift;

import kotlin.jvm.functions.Function0;

public final class GiftRemoveAction implements Function0 {
    /**
     * The gift and position are fixed when the action is created and are only used when invoke
     * runs.
     */
    public GiftRemoveAction(PastGiftDeleteHandler pastGiftDeleteHandler, Gift gift, int index) {
        this.owner = pastGiftDeleteHandler;
        this.gift = gift;
        this.position = index;
    }

    @Override
    public final Object invoke() {
        return handle(273522);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftShopEditPastGiftListActivity activity = this.owner.activity;
                // The loading dialog opens before processTicket is called, so it is already
                // visible while the request is pending.
                ProgressDialogs.showLoading(activity, false);
                GiftShopApi.processTicket(activity, this.gift.getTicketId(), OrderType.TICKET_PROCESSING.REMOVE, new RequestParams3(), new PastGiftRemoveCallback(activity, this.position));
                return null;
            default:
                return null;
        }
    }

    public final PastGiftDeleteHandler owner;
    public final Gift gift;
    public final int position;
}
