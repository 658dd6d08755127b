/*
 * Function0 that removes one past gift: invoke routes through a keyed switch to removeGift.
 * removeGift asks GiftShopApi to process the gift's ticket id with the REMOVE order type, using
 * the owner presenter's activity. A RemoveGiftCallback built on that activity receives the result.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.renewal.my.past.edit.EditPastGiftActivity;
import com.milevo.payapp.model.giftshop.Gift;

import kotlin.jvm.functions.Function0;

public final class RemoveGiftAction implements Function0 {

    public final EditPastGiftPresenter owner;

    public final Gift gift;

    public RemoveGiftAction(EditPastGiftPresenter owner, Gift gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override
    public final Object invoke() {
        return dispatch(613162);
    }

    private Object dispatch(int key, Object... methodParams) {
        // An unmatched key skips removal and returns null, as does the removal itself.
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 6662:
                return removeGift();
        }

        return null;
    }

    private Object removeGift() {
        EditPastGiftPresenter owner = this.owner;
        Gift gift = this.gift;
        EditPastGiftActivity activity = owner.activity;
        GiftShopApi.processTicket(activity, gift.getTicketId(), OrderType.TICKET_PROCESSING.REMOVE, new RequestParams3(), new RemoveGiftCallback(activity));

        return null;
    }

    public Object call(int key, Object... methodParams) {
        return dispatch(key, methodParams);
    }
}
