/*
 * Callback notified with the Gift the user selected.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.Gift;

public interface GiftListener2 {
	void onGiftSelected(Gift item);
}
