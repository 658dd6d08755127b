/*
 * Click listener for the held-gift detail screen whose matching case logs an analytics event and
 * then shows a cancel-order dialog built from two string resources of the activity. The dialog
 * receives a HoldGiftCancelConfirmListener bound to the same activity, and the whole handler
 * returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public final class HoldGiftCancelClickListener implements View.OnClickListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftCancelClickListener(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 7872:
                {
                    GiftShopHoldGiftDetailActivity activity = this.activity;
                    short first = (short) (DispatchSeed.nextInt() ^ 0xffffb8f1);
                    int seed = DispatchSeed.nextInt();
                    // The event name is decoded from two seed-derived shorts, and null is passed
                    // in place of any parameters.
                    Analytics.logEventWithParams(IndexVerifier.decode("",
                            first, (short) (~-26591 & seed | ~seed & ~0x67de)), null);
                    // Only one listener argument is non-null: a HoldGiftCancelConfirmListener
                    // holding this activity; the boolean true and the remaining null slots are
                    // passed to createFull as they stand.
                    PaycoAlertDialog.createFull(activity, activity.getString(ResourceIds6.string.gift_shop_order_cancel_dialog_title),
                            activity.getString(ResourceIds6.string.gift_shop_order_cancel_dialog_message_2), true, null, null, null,
                            new HoldGiftCancelConfirmListener(activity), null);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(1075312, view);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
