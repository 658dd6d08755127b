/*
 * Reacts when the user picks a reservation date or time on the brand-home schedule screen by
 * updating the activity's presenter, schedule views, dialogs and complete button.
 * onReservationSelected and dispatch both route into handleSchedule with a code. handleSchedule
 * reduces that code modulo 0x586c8949 XOR MersenneRandom.nextInt() and acts only when the result
 * matches its single case; otherwise it returns null. The selection logic reads and writes fields
 * owned by the held activity, so the activity needs its presenter and completeButton set before
 * any selection arrives, and productDetail too when a date has a time table.
 */
package app.ui;

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReservationScheduleActivity;
import com.milevo.payapp.menu.giftshop.extrafeature.widget.GiftShopSelectReservationScheduleView;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

public final class BrandHomeReservationScheduleCallback implements ReservationListener {
    public final BrandHomeSelectReservationScheduleActivity activity;

    public BrandHomeReservationScheduleCallback(BrandHomeSelectReservationScheduleActivity brandHomeSelectReservationScheduleActivity) {
        this.activity = brandHomeSelectReservationScheduleActivity;
    }

    private Object handleSchedule(int code, Object... args) {
        boolean z;
        // The divisor is rebuilt from MersenneRandom.nextInt() on every call, so which case runs
        // depends on that value as well as on the code passed in.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10634:
                GiftShopReservationBase giftShopReservationBase = (GiftShopReservationBase) args[0];
                BrandHomeSelectReservationScheduleActivity brandHomeSelectReservationScheduleActivity = this.activity;
                // The schedule type decides whether this is a date pick or a time pick; a type
                // matching neither case does nothing and still returns null.
                switch (giftShopReservationBase.getReservationScheduleType()) {
                    case DATE:
                        brandHomeSelectReservationScheduleActivity.schedulePresenter.selectDateSchedule(giftShopReservationBase);
                        // The cast relies on DATE-type reservations being
                        // GiftShopReservationDateSchedule instances; any other class here throws
                        // ClassCastException.
                        GiftShopReservationDateSchedule giftShopReservationDateSchedule = (GiftShopReservationDateSchedule) giftShopReservationBase;
                        // A date with a time table triggers a request for that day's time slots,
                        // keyed by the product code and the chosen date.
                        if (giftShopReservationDateSchedule.mHasTimeTable) {
                            brandHomeSelectReservationScheduleActivity.schedulePresenter.requestTimeSchedules(brandHomeSelectReservationScheduleActivity.productDetail.getProductCode(), giftShopReservationDateSchedule.mDate);
                        }
                        GiftShopSelectReservationScheduleView giftShopSelectReservationScheduleView = brandHomeSelectReservationScheduleActivity.dateScheduleView;
                        if (giftShopSelectReservationScheduleView != null) {
                            giftShopSelectReservationScheduleView.setGiftShopReservationSchedule(giftShopReservationBase);
                        }
                        DialogType2 dialogType2 = brandHomeSelectReservationScheduleActivity.dateScheduleHolder;
                        if (dialogType2 != null) {
                            dialogType2.dismiss();
                        }
                        // Completion is allowed right away only when the date has no time table;
                        // for example mHasTimeTable true disables the button until a time is also
                        // chosen.
                        brandHomeSelectReservationScheduleActivity.completeButton.setEnabled(!giftShopReservationDateSchedule.mHasTimeTable);
                        break;
                    case TIME:
                        brandHomeSelectReservationScheduleActivity.schedulePresenter.selectTimeSchedule(giftShopReservationBase);
                        GiftShopSelectReservationScheduleView giftShopSelectReservationScheduleView2 = brandHomeSelectReservationScheduleActivity.timeScheduleView;
                        if (giftShopSelectReservationScheduleView2 != null) {
                            giftShopSelectReservationScheduleView2.setGiftShopReservationSchedule(giftShopReservationBase);
                        }
                        DialogType2 dialogType22 = brandHomeSelectReservationScheduleActivity.timeScheduleHolder;
                        if (dialogType22 != null) {
                            dialogType22.dismiss();
                        }
                        // Both a date and a time must be chosen to enable completion. This line
                        // dereferences dateScheduleView and timeScheduleView without null checks,
                        // so both views are required at this point.
                        if (brandHomeSelectReservationScheduleActivity.dateScheduleView.reservation == null || brandHomeSelectReservationScheduleActivity.timeScheduleView.reservation == null) {
                            z = false;
                        } else {
                            z = true;
                        }
                        brandHomeSelectReservationScheduleActivity.completeButton.setEnabled(z);
                        break;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onReservationSelected(GiftShopReservationBase giftShopReservationBase) {
        handleSchedule(762694, giftShopReservationBase);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSchedule(i, objArr);
    }
}
