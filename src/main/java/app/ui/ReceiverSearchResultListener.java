/*
 * Callback receiving a receiver search list with an index, plus a generic dispatch entry.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface ReceiverSearchResultListener {
    void onReceiverList(int index, ReceiverSearchMyList receiverSearchMyList);

    Object dispatch(int code, Object... args);
}
