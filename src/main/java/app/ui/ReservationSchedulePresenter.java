/*
 * Handles schedule events for the reservation screen. A click opens a bottom sheet listing either
 * date or time schedules. A selection shows or hides the time selector, depending on whether the
 * chosen date has a timetable. Both dialogs share one scheduleListView, and each dialog delegate
 * is stored back on the activity.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.view.ViewGroup;

import com.milevo.payapp.menu.giftshop.extrafeature.GiftShopSelectReservationScheduleActivity;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.util.ArrayList;
import java.util.List;

public class ReservationSchedulePresenter implements OnReservationScheduleListener {
    public final GiftShopSelectReservationScheduleActivity activity;

    public ReservationSchedulePresenter(GiftShopSelectReservationScheduleActivity giftShopSelectReservationScheduleActivity) {
        this.activity = giftShopSelectReservationScheduleActivity;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 730:
                {
                    OrderType.RESERVATION_SCHEDULE_TYPE reservation_schedule_type = (OrderType.RESERVATION_SCHEDULE_TYPE) objArr[0];
                    // the list view is reused by both dialogs, so detach it from the previous one
                    if (this.activity.scheduleListView.getParent() != null) {
                        ((ViewGroup) this.activity.scheduleListView.getParent()).removeView(this.activity.scheduleListView);
                    }
                    List arrayList;
                    // An enum value other than DATE or TIME opens nothing. The list view has still
                    // been detached above by then.
                    switch (reservation_schedule_type) {
                        case DATE:
                            {
                                // The presenter's list is copied, so later changes to the source
                                // do not alter the sheet.
                                arrayList = new ArrayList<>(this.activity.presenter.getDateSchedules());
                                this.activity.scheduleListView.setReservationScheduleList(arrayList);
                                // Gives 60 per row, capped at 450. For example, 5 rows give 300
                                // and 10 rows give 600, which is capped to 450.
                                float f = Math.min(450.0F, arrayList.size() * 60);
                                GiftShopSelectReservationScheduleActivity giftShopSelectReservationScheduleActivity = this.activity;
                                // The delegate is kept in dateScheduleDelegate so the activity can
                                // refer to this sheet later; the time branch stores into
                                // timeScheduleDelegate instead.
                                giftShopSelectReservationScheduleActivity.dateScheduleDelegate = BottomSheetDialogFactory.createBottomSheetFull(giftShopSelectReservationScheduleActivity, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new BottomSheetDialogListener5(this), this.activity.scheduleListView, true, (int) f);
                                return null;
                            }
                        case TIME:
                            {
                                arrayList = new ArrayList<>(this.activity.presenter.getTimeSchedules());
                                this.activity.scheduleListView.setReservationScheduleList(arrayList);
                                float f = Math.min(450.0F, arrayList.size() * 60);
                                GiftShopSelectReservationScheduleActivity giftShopSelectReservationScheduleActivity3 = this.activity;
                                giftShopSelectReservationScheduleActivity3.timeScheduleDelegate = BottomSheetDialogFactory.createBottomSheetFull(giftShopSelectReservationScheduleActivity3, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new BottomSheetCallback3(this), this.activity.scheduleListView, true, (int) f);
                                return null;
                            }
                        default:
                            return null;
                    }
                }
            case 851:
                // Only a date selection changes the time selector; a time selection does nothing
                // here.
                if (((OrderType.RESERVATION_SCHEDULE_TYPE) objArr[0]) == OrderType.RESERVATION_SCHEDULE_TYPE.DATE) {
                    // selectedSchedule is cast to GiftShopReservationDateSchedule, so the date
                    // view's selection must be of that type when this runs.
                    if (((GiftShopReservationDateSchedule) this.activity.dateScheduleView.selectedSchedule).mHasTimeTable) {
                        ViewVisibility.setVisible(this.activity.timeScheduleView, true);
                    } else {
                        ViewVisibility.setVisible(this.activity.timeScheduleView, false);
                    }
                    // Refreshed in both cases, so the time view reflects the newly chosen date.
                    this.activity.timeScheduleView.refresh();
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void onScheduleClick(OrderType.RESERVATION_SCHEDULE_TYPE reservation_schedule_type) {
        handle(1201600, reservation_schedule_type);
    }

    @Override
    public void onScheduleSelected(OrderType.RESERVATION_SCHEDULE_TYPE reservation_schedule_type) {
        handle(570961, reservation_schedule_type);
    }

    @Override
    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
