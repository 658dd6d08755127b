package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

/**
 * Receives events from the gift receiver list.
 */
public interface GiftReceiverListener {

    /**
     * Called when a receiver is selected.
     *
     * @param person the selected receiver.
     */
    void onReceiverSelected(GiftReceiverPerson person);

    /**
     * Called with a new index.
     *
     * @param index the new index.
     */
    void onIndexChanged(int index);

    public Object dispatch(int i, java.lang.Object... objArr);
}
