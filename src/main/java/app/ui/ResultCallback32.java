package app.ui;

public interface ResultCallback32 {

    void onSuccess();

    void onResult(ReservationInfo2 reservationInfo);

    void onFail();
}
