/*
 * Shows reservation date and time choices for a brand home booking screen in bottom sheets, and
 * keeps the time field in step with the chosen date. A click on a schedule field moves the
 * activity's single shared list view into a new bottom sheet filled from the presenter's date or
 * time schedules. Selecting a date decides whether the time field is shown. Both interface methods
 * and dispatch go through one private switch that reads the schedule type from the first argument.
 */
package app.ui;

import android.view.ViewGroup;

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReservationScheduleActivity;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

import java.util.ArrayList;
import java.util.List;

public class BrandHomeScheduleCallback implements OnReservationScheduleListener {
    public final BrandHomeSelectReservationScheduleActivity activity;

    public BrandHomeScheduleCallback(BrandHomeSelectReservationScheduleActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null on every path; a remainder that matches no case is ignored.
     */
    private Object dispatchScheduleAction(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 730:
                OrderType.RESERVATION_SCHEDULE_TYPE dialogType = (OrderType.RESERVATION_SCHEDULE_TYPE) args[0];
                // One list view serves both sheets, and Android lets a view have only one parent,
                // so it is detached from the previous sheet before it is added to a new one.
                if (activity.scheduleListView.getParent() != null) {
                    ((ViewGroup) activity.scheduleListView.getParent()).removeView(activity.scheduleListView);
                }

                switch (dialogType) {
                    case TIME:
                        // The presenter's schedules are copied into a new list before the view
                        // gets them.
                        List gvt = new ArrayList<>(activity.schedulePresenter.getTimeSchedules());
                        activity.scheduleListView.setReservationScheduleList(gvt);
                        // Sheet height is 60 per row, capped at 450. For example, 4 rows give 240,
                        // while 10 rows give 600, which is cut to 450.
                        float dialogHeight = Math.min(450.f, gvt.size()*60);
                        // The new sheet is stored in the activity's time holder field, separate
                        // from the date holder set in the DATE branch.
                        activity.timeScheduleHolder = BottomSheetDialogFactory.createBottomSheetFull(activity, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new BottomSheetDialogListener6(this), activity.scheduleListView, true, (int)dialogHeight);
                        break;
                    case DATE:
                        List vvt = new ArrayList<>(activity.schedulePresenter.getDateSchedules());
                        activity.scheduleListView.setReservationScheduleList(vvt);
                        dialogHeight = Math.min(450.f, vvt.size()*60);
                        activity.dateScheduleHolder = BottomSheetDialogFactory.createBottomSheetFull(activity, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), new BottomSheetDialogListener4(this), activity.scheduleListView, true, (int)dialogHeight);
                        break;
                }
                break;
            case 851:
                OrderType.RESERVATION_SCHEDULE_TYPE clickedType = (OrderType.RESERVATION_SCHEDULE_TYPE) args[0];
                if (clickedType == OrderType.RESERVATION_SCHEDULE_TYPE.DATE) {
                    // Only a DATE selection is handled: the time field is shown only when the
                    // selected date schedule has a timetable. TIME selections change nothing here.
                    if (((GiftShopReservationDateSchedule) activity.dateScheduleView.selectedSchedule).mHasTimeTable) {
                        ViewVisibility.setVisible(activity.timeScheduleView, true);
                    } else {
                        ViewVisibility.setVisible(activity.timeScheduleView, false);
                    }

                    // The time field is refreshed after its visibility changes, so its layout
                    // follows the newly chosen date.
                    activity.timeScheduleView.refreshLayout();
                }
                break;
        }

        return null;
    }

    @Override
    public void onScheduleClick(OrderType.RESERVATION_SCHEDULE_TYPE type) {
        dispatchScheduleAction(146290, type);
    }

    @Override
    public void onScheduleSelected(OrderType.RESERVATION_SCHEDULE_TYPE type) {
        dispatchScheduleAction(425401, type);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchScheduleAction(i, args);
    }
}
