/*
 * Callback for a chosen gift and its count, plus id-based dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.Gift;

public interface GiftSelectListener {
    void onGiftSelected(Gift gift, int count);

    Object dispatch(int id, Object... args);
}
