/*
 * Dialog button listener for the gift order check screen. One button case leaves the screen
 * unchanged. The other starts order reservation on the activity and then adds the activity's
 * current gift receivers to the GiftReceiverStore instance.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForGiftActivity;

public class GiftOrderCheckListener2 implements DialogButtonListener2 {
    public final BrandHomeOrderCheckForGiftActivity activity;

    public GiftOrderCheckListener2(BrandHomeOrderCheckForGiftActivity activity) {
        this.activity = activity;
    }

    private Object handleGiftOrderCheck(int variant, Object... args) {
        // The case is the variant's remainder modulo 0x586c8949 XOR the DispatchKey value; unknown
        // remainders return null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 7877:
                break;
            case 7879:
                BrandHomeOrderCheckForGiftActivity.startOrderReservation(this.activity);
                // Receivers are added only after startOrderReservation returns, so an exception
                // there skips storing them.
                GiftReceiverStore.getInstance().addReceivers(this.activity.giftReceiverController.receivers);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleGiftOrderCheck(1148097);
    }

    @Override
    public void onClickPositiveButton() {
        handleGiftOrderCheck(941889);
    }

    @Override
    public Object dispatch(int variant, Object... args) {
        return handleGiftOrderCheck(variant, args);
    }
}
