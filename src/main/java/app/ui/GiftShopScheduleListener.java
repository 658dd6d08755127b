package app.ui;

import com.milevo.payapp.menu.giftshop.extrafeature.GiftShopSelectReservationScheduleActivity;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;

/**
 * Callback for reservation schedule selection in GiftShopSelectReservationScheduleActivity.
 * Handles date/time selection from dialogs.
 */
public final class GiftShopScheduleListener implements ReservationListener {
    public final GiftShopSelectReservationScheduleActivity activity;

    public GiftShopScheduleListener(GiftShopSelectReservationScheduleActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when user selects a reservation schedule (date or time) from dialog
     * Updates UI views and dismisses dialogs
     */
    private Object handleScheduleSelected(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10634: {
                GiftShopReservationBase reservation = (GiftShopReservationBase) args[0];

                // Process based on schedule type
                switch (reservation.getReservationScheduleType()) {
                    case DATE:
                        activity.presenter.selectDate(reservation);

                        GiftShopReservationDateSchedule dateSchedule = (GiftShopReservationDateSchedule) reservation;

                        // Load time schedule if available
                        if (dateSchedule.mHasTimeTable) {
                            activity.presenter.loadTimeSchedules(activity.productDetail.getProductNo(), dateSchedule.mDate);
                        }

                        // Update date schedule view
                        if (activity.dateScheduleView != null) {
                            activity.dateScheduleView.setGiftShopReservationSchedule(reservation);
                        }

                        // Dismiss date picker dialog
                        if (activity.dateScheduleDelegate != null) {
                            activity.dateScheduleDelegate.dismiss();
                        }

                        // Enable complete button if no time table required
                        boolean canProceed = !dateSchedule.mHasTimeTable;
                        activity.completeButton.setEnabled(canProceed);
                        break;

                    case TIME:
                        activity.presenter.selectTime(reservation);

                        // Update time schedule view
                        if (activity.timeScheduleView != null) {
                            activity.timeScheduleView.setGiftShopReservationSchedule(reservation);
                        }

                        // Dismiss time picker dialog
                        if (activity.timeScheduleDelegate != null) {
                            activity.timeScheduleDelegate.dismiss();
                        }

                        // Enable complete button if both date and time are selected
                        boolean canComplete = !(activity.dateScheduleView.reservation == null
                                || activity.timeScheduleView.reservation == null);
                        activity.completeButton.setEnabled(canComplete);
                        break;

                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final void onReservationSelected(GiftShopReservationBase reservation) {
        handleScheduleSelected(750564, reservation);
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return handleScheduleSelected(key, args);
    }
}
