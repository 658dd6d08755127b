/*
 * Forwards selection and removal events from the receiver list to whatever listener the
 * PhoneNumSelectDialogListView currently holds. Both callbacks box the index and pass it with the
 * item into one keyed switch, which calls the matching method on that listener.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.PhoneNumSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverListForwarder implements ReceiverListener {
    public final PhoneNumSelectDialogListView view;

    public ReceiverListForwarder(PhoneNumSelectDialogListView view) {
        this.view = view;
    }

    private Object notifyListener(int code, Object... args) {
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 956: {
                // Arguments arrive as (Integer position, ReceiverSearchMyList item). Boxing in the
                // callbacks must keep that order.
                int position = ((Integer) args[0]).intValue();
                ReceiverSearchMyList friend = (ReceiverSearchMyList) args[1];
                // The listener field is read at event time, so one assigned after this forwarder
                // was built still receives events. A null listener drops the event.
                if (this.view.listener != null) {
                    this.view.listener.onReceiverSelected(position, friend);
                    return null;
                }
                return null;
            }

            case 2635: {
                int removedPosition = ((Integer) args[0]).intValue();
                ReceiverSearchMyList removedFriend = (ReceiverSearchMyList) args[1];
                if (this.view.listener != null) {
                    this.view.listener.onReceiverRemoved(removedPosition, removedFriend);
                    return null;
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onReceiverSelected(int selectedIndex, ReceiverSearchMyList selectedFriend) {
        // The index is boxed so it can travel through the Object varargs to the switch.
        notifyListener(1019876, Integer.valueOf(selectedIndex), selectedFriend);
    }

    @Override
    public void onReceiverRemoved(int selectedIndex, ReceiverSearchMyList removedItem) {
        notifyListener(536355, Integer.valueOf(selectedIndex), removedItem);
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return notifyListener(fieldId, args);
    }
}
