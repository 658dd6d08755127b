/*
 * Result listener for a SelectGiftReceiverActivity that opens a full dialog showing the gift shop
 * exit message. The dialog has buttons labelled for exiting and for going to the gift shop home,
 * and GiftBackAction and GiftReceiverBackAction are passed as its two actions. onFinished and
 * dispatch share one handler.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;

public class SelectGiftReceiverListener implements ResultListener14 {
    public final SelectGiftReceiverActivity activity;

    public SelectGiftReceiverListener(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    private Object handleExit(int op, Object... args) {
        // The op code is reduced modulo MersenneRandom.nextInt() XOR a mask. Only remainder 562
        // shows the dialog, and any other remainder returns null.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 562:
                SelectGiftReceiverActivity receiverActivity = this.activity;
                // All strings are read from the activity's resources at call time. Both actions
                // are created with the same activity.
                DialogHelper6.createFull(receiverActivity, receiverActivity.getString(ResourceIds6.string.gift_shop_exit_dialog_message), null, true, receiverActivity.getString(ResourceIds6.string.gift_shop_exit_button_label), receiverActivity.getString(ResourceIds6.string.go_to_gift_shop_home_button_label), null, new GiftBackAction(receiverActivity), new GiftReceiverBackAction(receiverActivity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFinished() {
        handleExit(776882, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleExit(op, args);
    }
}
