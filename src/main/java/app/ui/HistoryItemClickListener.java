/*
 * LoadingCallback that switches the held fragment's loading state on when a load starts and off
 * when it finishes; dispatch() ignores its arguments and returns null.
 */
package app.ui;

public class HistoryItemClickListener implements LoadingCallback {
    public final PaycoCertificationHistoryFragment fragment;

    public HistoryItemClickListener(PaycoCertificationHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadStarted() {
        this.fragment.setLoading(true);
    }

    @Override
    public void onLoadFinished() {
        this.fragment.setLoading(false);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }
}
