/*
 * Click handler for the reservation schedule screen that starts the next step of the brand home
 * order flow. A purchase order goes to the purchase order check screen, and any other order type
 * goes to the receiver selection screen. Both intents carry the product detail and the selected
 * items of the date and time schedule views. The intent starts through the activity's result
 * launcher, so the result returns to that activity, and the activity transition is applied
 * afterwards.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity;
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReservationScheduleActivity;

public final class ReservationScheduleClickListener implements View.OnClickListener {
    public final BrandHomeSelectReservationScheduleActivity activity;

    public ReservationScheduleClickListener(final BrandHomeSelectReservationScheduleActivity activity) {
        this.activity = activity;
    }

    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                BrandHomeSelectReservationScheduleActivity brandHomeSelectReservationScheduleActivity = this.activity;
                // orderType is compared to PURCHASE by identity, so a null orderType takes the
                // receiver selection branch.
                brandHomeSelectReservationScheduleActivity.scheduleResultLauncher.launch(
                        (brandHomeSelectReservationScheduleActivity.orderType == OrderType.ORDER_TYPE.PURCHASE
                            ? BrandHomeOrderCheckForPurchaseActivity.createIntent(
                                    brandHomeSelectReservationScheduleActivity,
                                    brandHomeSelectReservationScheduleActivity.productDetail,
                                    brandHomeSelectReservationScheduleActivity.dateScheduleView.selectedItem,
                                    brandHomeSelectReservationScheduleActivity.timeScheduleView.selectedItem)
                            : BrandHomeSelectReceiverActivity.createIntent(
                                    brandHomeSelectReservationScheduleActivity,
                                    brandHomeSelectReservationScheduleActivity.productDetail,
                                    brandHomeSelectReservationScheduleActivity.dateScheduleView.selectedItem,
                                    brandHomeSelectReservationScheduleActivity.timeScheduleView.selectedItem)));
                ActivityTransitions.applyActivityTransition(brandHomeSelectReservationScheduleActivity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed along, but the handler never reads it.
        handle(1051052, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
