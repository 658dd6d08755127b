/*
 * Runs the ticket validity extension for the gift detail screen when invoked as a no-argument
 * Kotlin function.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class ExtendValidityAction implements Function0 {
    public final GiftShopHoldGiftDetailActivity activity;

    public ExtendValidityAction(GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity) {
        this.activity = giftShopHoldGiftDetailActivity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // A non-cancelable loading indicator is shown first. The extension endpoint is then
            // formatted with the screen's gift ticket id and handed to the callback, while
            // processTicket sends an EXTENDING operation for that same id.
            case 6662:
                Object[] formatArgs = new Object[1];
                GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity = this.activity;
                ProgressDialogs.showLoading(giftShopHoldGiftDetailActivity, false);
                String apiUrl = ApiUrls.GIFT_SHOP_URL.TICKET_EXTENDING_VALIDITY.getApiUrl();
                formatArgs[0] = giftShopHoldGiftDetailActivity.giftTicketId;
                String url = String.format(apiUrl, formatArgs);
                GiftShopApi.processTicket(giftShopHoldGiftDetailActivity, giftShopHoldGiftDetailActivity.giftTicketId, OrderType.TICKET_PROCESSING.EXTENDING, new RequestParams3(), new HoldGiftDetailRequestCallback(giftShopHoldGiftDetailActivity, url));
                break;
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // Always returns null, because handle returns null on every path.
        return handle(127962, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
