/*
 * A Kotlin no-argument callback that, when invoked, shows a loading indicator on the gift-ticket
 * detail activity and asks GiftShopApi for the gift popup of that activity's ticket. It also
 * builds the confirm-self-use URL from the same ticket id and hands it to ConfirmSelfUseCallback,
 * which receives the reply.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class ConfirmSelfUseAction implements Function0 {
    public final GiftShopHoldGiftDetailActions holder;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity = this.holder.activity;
                ProgressDialogs.showLoading(giftShopHoldGiftDetailActivity, false);
                String CONFIRM_SELF_USE = ApiEndpoints.GIFT_SHOP_URL.CONFIRM_SELF_USE.getApiUrl();
                Object[] objArr2 = new Object[1];
                objArr2[0] = giftShopHoldGiftDetailActivity.giftTicketId;
                // String.format puts giftTicketId into the endpoint template; if the template
                // holds no format specifier, the extra argument is ignored.
                String format = String.format(CONFIRM_SELF_USE, objArr2);
                // The request itself gets the raw ticket id; only the callback receives the
                // formatted URL.
                GiftShopApi.fetchGiftPopup(giftShopHoldGiftDetailActivity, giftShopHoldGiftDetailActivity.giftTicketId, new RequestParams3(), new ConfirmSelfUseCallback(giftShopHoldGiftDetailActivity, format));
                return null;
            default:
                return null;
        }
    }

    @Override 
    public final Object invoke() {
        // Function0 must return a value, and every path through handle returns null.
        return (Object) handle(807242, new Object[0]);
    }

    public ConfirmSelfUseAction(GiftShopHoldGiftDetailActions giftShopHoldGiftDetailActions) {
        this.holder = giftShopHoldGiftDetailActions;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
