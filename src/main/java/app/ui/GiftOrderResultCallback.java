/*
 * Result callback for an activity launched by the screen: when that activity returns RESULT_OK,
 * the gift order confirmation screen also reports RESULT_OK and closes.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

public final class GiftOrderResultCallback implements ActivityResultCallback {
    public final OrderConfirmationForGiftActivity activity;

    public GiftOrderResultCallback(OrderConfirmationForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {

        // -1 is Activity.RESULT_OK, so any other code, including a cancel, leaves this screen open
        // and its own result unchanged.
        if (((ActivityResult) obj).getResultCode() == -1) {
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
