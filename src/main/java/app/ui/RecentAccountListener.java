/*
 * Forwards a row selection from a RecentAccountSelectDialogListView to the view's selected
 * listener. onEvent packs the position and model into a dispatch call, and the matching case
 * passes the model, as a ReceiverSearchMyList, to onReceiverSelected.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.favorite.widget.RecentAccountSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class RecentAccountListener implements EventCallback7 {
    public final RecentAccountSelectDialogListView view;

    public RecentAccountListener(RecentAccountSelectDialogListView recentAccountSelectDialogListView) {
        this.view = recentAccountSelectDialogListView;
    }

    @Override
    public void onEvent(int position, DispatchingBase baseModel) {
        // The case reached depends on 1007420 modulo (0x586c8949 ^ DispatchSeed.value()); other
        // remainders do nothing.
        dispatchTask(1007420, Integer.valueOf(position), baseModel);
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return dispatchTask(task, args);
    }

    private Object dispatchTask(int task, Object... args) {
        switch (task % (0x586c8949 ^ DispatchSeed.value())) {
            case 630:
                ((Integer) args[0]).intValue();
                // The position is only unboxed and not used; args[1] must be a
                // ReceiverSearchMyList, or the cast throws ClassCastException.
                ReceiverSearchMyList receiverSearchMyList = (ReceiverSearchMyList) args[1];
                // With no listener set, the selection is dropped.
                if (this.view.selectedListener != null) {
                    this.view.selectedListener.onReceiverSelected(receiverSearchMyList);
                    break;
                }
                break;
        }
        return null;
    }
}
