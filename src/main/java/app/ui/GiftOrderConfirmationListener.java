/*
 * Reacts to changes in the receiver list of the gift order confirmation screen. An index change
 * refreshes the payment view's selected count from the adapter, and is skipped when that view is
 * null. Selecting a receiver removes it when more than one remains. For the last receiver, a full
 * dialog with the order-cancel title and message is shown instead, carrying a
 * GiftReceiverSelectCallback2 that holds this listener and that receiver.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public class GiftOrderConfirmationListener implements GiftReceiverListener {
    public final OrderConfirmationForGiftActivity activity;

    public GiftOrderConfirmationListener(OrderConfirmationForGiftActivity orderConfirmationForGiftActivity) {
        this.activity = orderConfirmationForGiftActivity;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 300:
                ((Integer) objArr[0]).intValue();
                if (this.activity.paymentInfoView != null) {
                    this.activity.paymentInfoView.setSelectedCount(this.activity.receiverListAdapter.getSelectedCount());
                    break;
                }
                break;
            case 1046:
                GiftReceiverPerson giftReceiverPerson = (GiftReceiverPerson) objArr[0];
                // When one receiver is left, this path does not remove it; the receiver is passed
                // to the dialog callback instead.
                if (this.activity.receiverListAdapter.receivers.size() > 1) {
                    this.activity.receiverListAdapter.removeReceiver(giftReceiverPerson);
                    break;
                } else {
                    DialogHelper6.createFull(this.activity, this.activity.getString(R.string.gift_shop_order_cancel_dialog_title), this.activity.getString(R.string.gift_shop_order_cancel_dialog_message), true, null, null, null, new GiftReceiverSelectCallback2(this, giftReceiverPerson), null);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onIndexChanged(int i) {
        handleCall(145860, Integer.valueOf(i));
    }

    @Override
    public void onReceiverSelected(GiftReceiverPerson giftReceiverPerson) {
        handleCall(522636, giftReceiverPerson);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
