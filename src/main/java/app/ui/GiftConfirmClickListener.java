/*
 * Click listener bound to the gift order-confirmation activity. It turns a click on its own view
 * into a performClick on the activity's agreementCheckBox, so that view's click handling runs as
 * if the checkbox itself had been tapped.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForGiftActivity;

public final class GiftConfirmClickListener implements android.view.View.OnClickListener {
    public final OrderConfirmationForGiftActivity activity;

    public GiftConfirmClickListener(OrderConfirmationForGiftActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... o) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) o[0];
                    // This runs only when the computed remainder matches. Otherwise onClick
                    // returns without touching the checkbox.
                    activity.agreementCheckBox.performClick();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(32132, view);
    }

    public Object invoke(int i, Object... o) {
        return dispatch(i, o);
    }
}
