package app.ui;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

/**
 * Callback for a chosen gift shop reservation, with a selector-based dispatch entry point.
 */
public interface ReservationListener {

    void onReservationSelected(GiftShopReservationBase reservation);

    Object dispatch(int selector, Object... args);

}
