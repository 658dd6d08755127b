package app.ui;

/**
 * Forwards a tap on a recent-name row to the adapter's listener with the member of that row.
 */
public class RecentNameClickCallback implements ScreenCallback {
    public final TorreDexRecentAdapter host;

    public RecentNameClickCallback(TorreDexRecentAdapter adapter) {
        this.host = adapter;
    }

    @Override
    public void notifyChanged(int position) {
        MemberInfo member = (MemberInfo) this.host.getItem(position);
        this.host.setItemAt(position, member);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        notifyChanged((Integer) args[0]);
        return null;
    }
}
