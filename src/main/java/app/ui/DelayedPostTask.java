package app.ui;

public class DelayedPostTask implements InvoiceAvailableCallback {
    public final NoticeViewHolder hostView;
    public final ItemPresenter listener;

    public DelayedPostTask(NoticeViewHolder hostView, ItemPresenter listener) {
        this.hostView = hostView;
        this.listener = listener;
    }

    @Override
    public void onInstitutionsLoaded() {
        // Posts nothing while the parent has no view, so the scroll is skipped instead of failing.
        if (this.hostView.parent.view != null) {

            try {
                // Runs ScrollDownRunnable2 200 ms later; any exception from posting is swallowed.
                this.hostView.parent.view.postDelayed(new ScrollDownRunnable2(this), 200L);
            } catch (Exception e) {
            }
        }
    }

}
