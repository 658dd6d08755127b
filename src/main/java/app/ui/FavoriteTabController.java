package app.ui;

/**
 * Keeps an affiliate list fragment in step with its data when a page changes or the bridge closes.
 * Both callbacks go through handleTabChange. Each acting branch skips the favorite tab and a
 * missing data holder or adapter, shows or hides the empty view by item count, then redraws either
 * one position or the whole list after pointing the adapter at the data items.
 */
public class FavoriteTabController implements BridgeListener {

    public final AffiliateFragment presenter;

    public FavoriteTabController(AffiliateFragment affiliateFragment) {
        this.presenter = affiliateFragment;
    }

    @Override
    public void onPageChanged(int position) {
        handleTabChange(1043659, position);
    }

    @Override
    public void onClose() {
        handleTabChange(1020168);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleTabChange(methodId, args);
    }

    private Object handleTabChange(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 479: {
                int position = (int) args[0];
                // The favorite tab is left alone; the null checks that follow keep later
                // dereferences from throwing.
                if (ItemTypeEnum.TAB_TYPE.FAVORITE == this.presenter.tabType) {
                    break;
                }
                if (this.presenter.dataHolder == null) {
                    break;
                }
                if (this.presenter.adapter == null) {
                    break;
                }
                // The empty view hides only with two or more items; one item or none shows it.
                if (1 < this.presenter.dataHolder.items.size()) {
                    AffiliateFragment.setEmptyVisible(this.presenter, false);
                } else {
                    AffiliateFragment.setEmptyVisible(this.presenter, true);
                }
                // Only the given row is redrawn; the adapter keeps its current list.
                this.presenter.adapter.notifyItemChanged(position);
                break;
            }
            case 1248: {
                if (ItemTypeEnum.TAB_TYPE.FAVORITE == this.presenter.tabType) {
                    break;
                }
                if (this.presenter.dataHolder == null) {
                    break;
                }
                if (this.presenter.adapter == null) {
                    break;
                }
                if (1 < this.presenter.dataHolder.items.size()) {
                    AffiliateFragment.setEmptyVisible(this.presenter, false);
                } else {
                    AffiliateFragment.setEmptyVisible(this.presenter, true);
                }
                // The adapter now shares the holder's list rather than a copy, then redraws every
                // row.
                this.presenter.adapter.affiliates = this.presenter.dataHolder.items;
                this.presenter.adapter.notifyDataSetChanged();
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
