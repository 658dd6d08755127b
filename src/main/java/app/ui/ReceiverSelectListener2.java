/*
 * Callback that receives a ReceiverSearchMyList on selection, plus a generic dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public interface ReceiverSelectListener2 {
    void onSelected(ReceiverSearchMyList receiverSearchMyList);

    Object dispatch(int code, Object... args);
}
