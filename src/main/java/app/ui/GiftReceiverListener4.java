/*
 * Reacts to receiver list events on the gift order check screen. Selecting a receiver removes it
 * directly. When one receiver or none is left, it shows a confirmation dialog instead and passes
 * the item on to ReceiverRemoveConfirmListener. An index change pushes the controller's order
 * count into the payment info view. Both callbacks reach activity state directly through its
 * public fields, and dispatch offers the same two callbacks by numeric id.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public class GiftReceiverListener4 implements GiftReceiverListener {
    public final BrandHomeOrderCheckForGiftActivity activity;

    public GiftReceiverListener4(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiverSelected(final GiftReceiverPerson item) {
        // With one receiver or fewer, nothing is removed here. The dialog's confirm listener gets
        // this listener and the item, so any removal waits on the user's answer.
        if (activity.giftReceiverController.receivers.size() <= 1) {
            ConfirmDialog.createFull(
                    activity,
                    activity.getString(AppResources5.string.gift_shop_order_cancel_dialog_title),
                    activity.getString(AppResources5.string.gift_shop_order_cancel_dialog_message),
                    true,
                    null,
                    null,
                    null,
                    new ReceiverRemoveConfirmListener(this, item),
                    null
            );
        } else {
            activity.giftReceiverController.removeReceiver(item);
        }
    }

    @Override
    public void onIndexChanged(int index) {
        // The payment view may not exist yet. Returning early avoids a NullPointerException, and
        // the count then stays stale until a later index change.
        if (activity.paymentInfoView == null) {
            return;
        }

        int orderCount = activity.giftReceiverController.getOrderCount();
        activity.paymentInfoView.setSelectedCount(orderCount);

    }

    // routes a numeric member id, reduced by a runtime key, to the matching callback
    @Override
    public Object dispatch(int id, Object... args) {
        // Each matched case returns null after its callback, and unmatched remainders return null
        // too, including negative ones from a negative id. args[0] must be an Integer or
        // GiftReceiverPerson, or the cast throws ClassCastException.
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 300:
                onIndexChanged((Integer) args[0]);
                break;
            case 1046:
                onReceiverSelected((GiftReceiverPerson) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
