/*
 * When the list is scrolled to the bottom and the fragment's hasMore is true, handle reads the
 * last adapter item and passes 100 and its sequence to presenter.notifyFailure. onScrolledToBottom
 * and the public dispatch both route through handle.
 */
package app.ui;

public final class RecentListListener implements ScrollBottomListener {
    public final PaycoCertificationHistoryFragment host;

    public RecentListListener(PaycoCertificationHistoryFragment paycoCertificationHistoryFragment) {
        host = paycoCertificationHistoryFragment;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public final void onScrolledToBottom() {
        handle(971335);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 935: {
                PaycoCertificationHistoryFragment fragment = host;
                if (fragment.hasMore) {
                    CertificationSignHistoryAdapter certificationSignHistoryAdapter = fragment.adapter;
                    // Needs at least one item, because the last index is the count minus one; with
                    // 20 items this reads index 19.
                    SignDataInfo lastItem = (SignDataInfo) certificationSignHistoryAdapter.getItem(certificationSignHistoryAdapter.getItemCount() - 1);
                    fragment.presenter.notifyFailure(100, lastItem.sequence);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
