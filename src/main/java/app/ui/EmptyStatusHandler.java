package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public interface EmptyStatusHandler {
    void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus);

    default Object dispatch(int i, Object... args) {
        return null;
    }
}
