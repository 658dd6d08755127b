/*
 * Bridges a reservation-selection event to the schedule list widget's own listener. The
 * reservation is stored on the widget and then forwarded, but only when a listener is set. With no
 * listener, the selection is not recorded at all.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleListView;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

public final class ScheduleSelectAdapter implements GiftShopReservationListener {
    public final GiftShopSelectReservationScheduleListView widget;
    private Object handleSelect(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 966: {
                GiftShopReservationBase reservation = (GiftShopReservationBase) args[0];
                ReservationListener reservationListener = this.widget.mOnSelectScheduleItemListener;
                // The reservation is stored before notifying, so the listener can already read
                // mSelectedReservation from the widget inside its callback.
                if (reservationListener != null)
                {
                    this.widget.mSelectedReservation = reservation;
                    reservationListener.onReservationSelected(reservation);
                }
            }
        }
        return null;
    }

    public ScheduleSelectAdapter(GiftShopSelectReservationScheduleListView view) {
        this.widget = view;
    }

    @Override
    public final void onReservationSelected(GiftShopReservationBase reservation) {
        this.handleSelect(1141186, reservation);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return handleSelect(code, args);
    }
}
