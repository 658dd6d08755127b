/*
 * Check-change listener for the gift order confirmation screen. Its 7857 case enables the bottom
 * bar's positive button when the box is checked and disables it when the box is unchecked, so the
 * button follows the checkbox state.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

public final class GiftOrderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OrderConfirmationForGiftActivity activity;

    public GiftOrderCheckListener(OrderConfirmationForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is boxed into the varargs array and unboxed at index 1 with a Boolean cast.
        handle(286847, buttonView, isChecked);
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 7857:
                {
                    CompoundButton button = (CompoundButton) os[0];
                    boolean booleanValue = (Boolean) os[1];
                    this.activity.bottomActionButtonBar.setPositiveButtonEnable(booleanValue);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
