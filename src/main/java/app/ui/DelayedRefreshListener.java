/*
 * When institutions finish loading, schedules a RefreshRunnable to run 200 ms later on the owning
 * holder's RecyclerView. The runnable is built from this listener, so it can reach the stored
 * holder and adapter. The work therefore happens later instead of inside the callback.
 */
package app.ui;

public class DelayedRefreshListener implements InvoiceAvailableCallback {

    public final NoticeViewHolder5 host;

    public final AffiliateAdapter callback;

    public DelayedRefreshListener(NoticeViewHolder5 noticeViewHolder5, AffiliateAdapter affiliateAdapter) {
        this.host = noticeViewHolder5;
        this.callback = affiliateAdapter;
    }

    private Object handleEvent(int eventId, Object... params) {
        switch (eventId % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 7089:
                NoticeViewHolder5 holder = host;
                // If no RecyclerView is attached, nothing is scheduled and the load event is
                // dropped.
                if (holder.owner.recyclerView != null) {
                    try {
                        // Any exception from posting is swallowed, so a failed schedule produces
                        // no refresh and no error.
                        holder.owner.recyclerView.postDelayed(new RefreshRunnable(this), 200L);
                    } catch (Exception e) {}
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onInstitutionsLoaded() {
        handleEvent(783409);
    }

    @Override
    public Object dispatch(int eventId, Object... params) {
        return handleEvent(eventId, params);
    }
}
