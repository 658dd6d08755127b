/*
 * Click listener that starts the gift order confirmation screen once a product detail is loaded,
 * building its intent from the receiver screen's state. Reservation products also pass the
 * activity's reservation base and reservation time base; other products pass only the product
 * detail and the receivers.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.giftshop.giftreciever.SelectGiftReceiverActivity;
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

import java.util.ArrayList;

public class GiftReceiverNextClickListener implements View.OnClickListener {

    public final SelectGiftReceiverActivity activity;

    public GiftReceiverNextClickListener(SelectGiftReceiverActivity activity) {
        this.activity = activity;
    }

    private Object openOrderConfirmation(int action, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (action % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                // With no product detail the click does nothing, so nothing opens until the
                // activity has its detail set.
                if (activity.productDetail != null) {
                    Intent intent;
                    if (activity.productDetail.isReservation()) {
                        intent = OrderConfirmationForGiftActivity.createIntent(
                                activity,
                                activity.productDetail,
                                (ArrayList) activity.receiverHolder.receivers,
                                activity.reservationBase,
                                activity.reservationTimeBase
                        );
                    } else {
                        intent = OrderConfirmationForGiftActivity.createIntent(
                                activity,
                                activity.productDetail,
                                (ArrayList) activity.receiverHolder.receivers
                        );
                    }
                    activity.startActivity(intent);
                    // Called only after startActivity, so it follows the launch of the
                    // confirmation screen.
                    ActivityLauncher7.applyActivityTransition(activity);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        openOrderConfirmation(
                323252,
                v
        );
    }

    public Object dispatch(int action, Object... args) {
        return openOrderConfirmation(action, args);
    }
}
