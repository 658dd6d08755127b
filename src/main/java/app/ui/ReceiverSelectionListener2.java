/*
 * Callbacks for choosing a GiftReceiverPerson, changing a query string or clearing, plus a generic
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

public interface ReceiverSelectionListener2 {
    void onPersonSelected(GiftReceiverPerson person);

    void onKeywordChanged(String query);

    void onClear();

    Object dispatch(int op, Object... args);
}
