/*
 * Requests the next page of certification history when the list is scrolled to the bottom. The
 * scroll callback sends a fixed code to the private handler. Case 935 checks the fragment's
 * hasMore flag and, only if it is set, asks the presenter for event 100 with the last item's
 * sequence.
 */
package app.ui;

public final class LoadMoreListener implements ScrollBottomListener {

    public final CertificationHistoryFragment host;

    public LoadMoreListener(CertificationHistoryFragment host) {
        this.host = host;
    }

    private Object handleLoadMore(int operation, Object... arguments) {
        switch (operation % (0x586c8949 ^ SeedProviderT.getSeedValue())) {
            case 935: {
                CertificationHistoryFragment fragment = this.host;
                if (fragment.hasMore) {
                    CertificationHistoryAdapter adapter = fragment.adapter;
                    // Reads the final adapter item at count minus one, so the list must hold at
                    // least one item while hasMore is true.
                    CertificateMessage last = (CertificateMessage) adapter.getItem(adapter.getItemCount() - 1);
                    fragment.presenter.onEvent(100, last.sequence);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onScrolledToBottom() {
        handleLoadMore(789385);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handleLoadMore(operation, arguments);
    }
}
