/*
 * Handles a tap on the extend-validity control of a held gift ticket. It reads the ticket detail
 * from the activity and either clears the ticket state through the activity's static helper or
 * shows a simple alert that no further extension is possible.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;

public final class GiftHoldExtendClickListener
implements View.OnClickListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftHoldExtendClickListener(GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity) {
        this.activity = giftShopHoldGiftDetailActivity;
    }

    private Object runClick(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                GiftShopHoldGiftDetailActivity giftShopHoldGiftDetailActivity = this.activity;
                GiftTicketDetail giftTicketDetail = giftShopHoldGiftDetailActivity.giftTicketDetail;
                // A null giftTicketDetail skips the flag check and falls straight to the alert
                // below.
                if (giftTicketDetail != null) {
                    int seed = SeedProviderT.getSeed();
                    // The ticket's mValidityExtensionYn is compared with a string built at run
                    // time from a per-process seed. On a match the method clears the ticket state
                    // and returns early, so the alert is not shown.
                    if (StringCodec.decode("`", (short)(~-2655 & seed | ~seed & ~0xa5e)).equals(giftTicketDetail.mValidityExtensionYn)) {
                        GiftShopHoldGiftDetailActivity.clearTicketState(giftShopHoldGiftDetailActivity);
                        return null;
                    }
                }
                // Reached either when there is no ticket detail or when the flag does not match.
                // The message is loaded from string resources.
                PaycoAlertDialog.showSimple(giftShopHoldGiftDetailActivity, giftShopHoldGiftDetailActivity.getString(ResourceIds6.string.gift_shop_no_more_extension_validity_message));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        this.runClick(772062, view);
    }

    public Object dispatch(int code, Object ... args) {
        return this.runClick(code, args);
    }
}
