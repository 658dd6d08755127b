/*
 * When run, stops the host layout's refreshing indicator and then calls the host's refresh
 * callback. It does nothing if that callback is unset.
 */
package app.ui;

public class RefreshRunnable3
        implements Runnable {

    public final RefreshStopListener host;

    public RefreshRunnable3(RefreshStopListener paramRefreshStopListener) {
        this.host = paramRefreshStopListener;
    }

    @Override
    public void run() {
        handleRefresh(276470, new Object[0]);
    }

    // Dispatches on the operation code modulo a runtime key.
    private Object handleRefresh(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 9610:
                // Both steps sit inside the null check, so with no callback the refreshing
                // indicator is also left unchanged.
                if (this.host.callback != null) {
                    this.host.layout.setRefreshing(false);
                    this.host.callback.onRefresh();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs)
    {
        return handleRefresh(paramInt, paramVarArgs);
    }
}
