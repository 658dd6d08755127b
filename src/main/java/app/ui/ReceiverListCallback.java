/*
 * Adapts a RecentAccountSelectAdapter to ScreenCallback; dispatch routes a matching op code and
 * position to notifyChanged.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverListCallback implements ScreenCallback {

    public final RecentAccountSelectAdapter host;

    public ReceiverListCallback(RecentAccountSelectAdapter adapter) {
        this.host = adapter;
    }

    @Override
    public void notifyChanged(int position) {
        // Reads the item and stores it back at the same index, leaving its contents unchanged.
        ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList) this.host.getItem(position);
        this.host.setItemAt(position, receiverSearchMyList);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Only an op whose remainder by the seed-derived divisor is 665 runs the update, and
        // args[0] must then be an Integer.
        if (op % (0x586c8949 ^ MersenneRandom.nextInt()) == 665) {
            notifyChanged((Integer) args[0]);
        }
        return null;
    }
}
