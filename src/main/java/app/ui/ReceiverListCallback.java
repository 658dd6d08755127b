package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverListCallback implements ScreenCallback {

    public final RecentAccountSelectAdapter host;

    public ReceiverListCallback(RecentAccountSelectAdapter adapter) {
        this.host = adapter;
    }

    @Override
    public void notifyChanged(int position) {
        ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList) this.host.getItemAt(position);
        this.host.setItemAt(position, receiverSearchMyList);
    }
}
