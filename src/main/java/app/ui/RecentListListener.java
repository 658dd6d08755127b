package app.ui;

public final class RecentListListener implements ScrollBottomListener {
    public final PaycoCertificationHistoryFragment host;

    public RecentListListener(PaycoCertificationHistoryFragment paycoCertificationHistoryFragment) {
        host = paycoCertificationHistoryFragment;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void onScrollBottom() {
        dispatch(971335);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 935: {
                PaycoCertificationHistoryFragment fragment = host;
                if (fragment.hasMore) {
                    CertificationSignHistoryAdapter certificationSignHistoryAdapter = fragment.adapter;
                    SignDataInfo lastItem = (SignDataInfo) certificationSignHistoryAdapter.getItemAt(certificationSignHistoryAdapter.getItemCount() - 1);
                    fragment.presenter.requestHistory(100, lastItem.sequence);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
