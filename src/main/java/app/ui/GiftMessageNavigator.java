/*
 * Opens the gift message editor from the gift order confirmation screen when a string result
 * arrives, and expects the editor's answer back under a fixed request code.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.giftmessage.GiftMessageActivity;
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

public class GiftMessageNavigator implements ResultListener11 {
    public final OrderConfirmationForGiftActivity activity;

    public GiftMessageNavigator(OrderConfirmationForGiftActivity orderConfirmationForGiftActivity) {
        activity = orderConfirmationForGiftActivity;
    }

    @Override
    public void onResult(String str) {
        // Request code 10001 is the value the confirmation activity must match when the editor
        // returns.
        activity.startActivityForResult(GiftMessageActivity.newIntent(activity, str), 10001);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        String str;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Repeats onResult's launch and transition in the same order; every path returns null.
            case 1142:
                str = (String) objArr[0];
                activity.startActivityForResult(GiftMessageActivity.newIntent(activity, str), 10001);
                ActivityLauncher7.applyActivityTransition(activity);
                str = null;
                break;
            default:
                str = null;
                break;
        }
        return str;
    }
}
