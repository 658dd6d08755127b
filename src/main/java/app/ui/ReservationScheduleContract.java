/*
 * Contract for gift shop reservations, on top of ManagedComponent. It exposes the available time
 * and date schedules and the operations to save, delete or cancel a reservation. It also records a
 * selected time code and description.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import java.util.List;

public interface ReservationScheduleContract extends ManagedComponent {
    List<GiftShopReservationTimeSchedule> getTimeSchedules();
    List<GiftShopReservationDateSchedule> getDateSchedules();
    void saveReservation(GiftShopReservationBase giftShopReservationBase);
    void cancelReservation(String cancel_reason);
    void updateSchedule(String selectedTimeCode, String selectedTimeDesc);
    void deleteReservation(GiftShopReservationBase giftShopReservationBase);
}
