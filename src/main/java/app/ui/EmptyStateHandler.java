/*
 * Reacts to an empty-status event from the send-money list screen by hiding its status view and,
 * if the screen is still valid and has a presenter, asking it to refresh. Both the listener method
 * and invokeNative go through dispatch, which picks a body from the id taken modulo a runtime
 * value.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStateHandler implements EmptyStatusHandler {

    public final SendMoneyListScreen host;

    public EmptyStateHandler(SendMoneyListScreen screen) {
        this.host = screen;
    }

    // Each public entry point passes an id that selects its body here.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 7092:
                {
                    EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus) args[0];
                    ViewHelper.setVisible(host.statusView, false);
                    // The refresh is skipped while isInvalid returns true or before a presenter is
                    // set, so onRefresh never runs in either state.
                    if (!host.isInvalid() && host.presenter != null) {
                        host.onRefresh();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        dispatch(1171572, emptyStatus);
    }

        public Object invokeNative(int id, Object... args) {
        return dispatch(id, args);
    }
}
