/*
 * Schedule click and selection callbacks that take a schedule type, plus a generic varargs
 * dispatch method.
 */
package app.ui;

public interface OnReservationScheduleListener {

    void onScheduleClick(OrderType.RESERVATION_SCHEDULE_TYPE type);

    void onScheduleSelected(OrderType.RESERVATION_SCHEDULE_TYPE type);

    Object dispatch(int selector, Object... args);

}
