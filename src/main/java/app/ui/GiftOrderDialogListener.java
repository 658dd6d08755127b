/*
 * Listens to the two buttons of the gift order confirmation dialog, sending each click to handle
 * with a fixed code. The acting case submits the order through
 * OrderConfirmationForGiftActivity.submitOrder. It then adds the receivers held by the activity's
 * receiver list adapter to the GiftReceiverStore singleton. The other case and the default return
 * null without acting.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

public class GiftOrderDialogListener implements DialogButtonListener2 {
    public final OrderConfirmationForGiftActivity activity;

    public GiftOrderDialogListener(OrderConfirmationForGiftActivity orderConfirmationForGiftActivity) {
        this.activity = orderConfirmationForGiftActivity;
    }

    @Override
    public void onClickNegativeButton() {
        handle(517337, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handle(1038929, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seed())) {
            case 7877:
                return null;
            case 7879:
                OrderConfirmationForGiftActivity.submitOrder(this.activity);
                // Receivers are stored only after submitOrder returns, so an exception there
                // leaves the store unchanged.
                GiftReceiverStore.getInstance().addReceivers(this.activity.receiverListAdapter.receivers);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
