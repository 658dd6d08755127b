/*
 * A callback for a selected receiver entry, plus a generic dispatch method that takes a selector
 * and arguments.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface ReceiverSearchListener {
    void onReceiverSelected(ReceiverSearchMyList receiver);

    Object dispatch(int selector, Object... arguments);
}
