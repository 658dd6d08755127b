/*
 * Reacts to the empty-state status reported by an EmptyFactoryView by asking the host fragment to
 * reload. onEmptyStatus and dispatch both enter runStatus, which picks a case from the code taken
 * modulo a value computed at run time.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStateListener3
implements EmptyStatusHandler {
    public final RecentReceiverListFragment host;

    public EmptyStateListener3(RecentReceiverListFragment recentReceiverListFragment) {
        this.host = recentReceiverListFragment;
    }

    private Object runStatus(int code, Object ... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092: {
                EmptyFactoryView.EmptyStatus emptyStatus = (EmptyFactoryView.EmptyStatus)args[0];
                // Only the three error statuses trigger host.reload. Any other status falls to the
                // default branch and returns null, so those states never cause a refetch.
                switch (emptyStatus) {
                    case NETWORK_ERROR: 
                    case SERVER_ERROR: 
                    case UNKNOWN_ERROR: {
                        this.host.reload();
                        return null;
                    }
                    default: {
                        return null;
                    }
                }
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus) {
        this.runStatus(407382, emptyStatus);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.runStatus(code, args);
    }
}
