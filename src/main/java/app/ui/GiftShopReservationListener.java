/*
 * Callback for a chosen gift-shop reservation, plus a generic integer-command dispatch entry
 * point.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

public interface GiftShopReservationListener {
	Object invokeDispatch(int arg0, Object... arg1);

	void onReservationSelected(GiftShopReservationBase giftShopReservationBase);
}
