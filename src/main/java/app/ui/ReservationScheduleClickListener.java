/*
 * Reports a click on a reservation schedule view to that view's scheduleListener, passing the
 * view's current scheduleType. onClick forwards the clicked view to dispatchClick, whose remainder
 * against a divisor from MersenneRandom.nextInt() picks the branch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleView;

public class ReservationScheduleClickListener implements View.OnClickListener {

    public final GiftShopSelectReservationScheduleView scheduleView;

    public ReservationScheduleClickListener(GiftShopSelectReservationScheduleView scheduleView) {
        this.scheduleView = scheduleView;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // scheduleListener and scheduleType are read at click time, not at construction,
                // so changes made after attaching take effect on the next click. With no listener
                // set, the click does nothing.
                if (this.scheduleView.scheduleListener != null) {
                    this.scheduleView.scheduleListener.onScheduleClick(this.scheduleView.scheduleType);
                    return null;
                }
                return null;
            default :
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(820582,view);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchClick(eventCode, params);
    }
}
