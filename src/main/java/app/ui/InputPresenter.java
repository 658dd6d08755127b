package app.ui;

/**
 * Franchise store list adapter (FranchiseDetailActivity): a store count header followed by the stores.
 */
public class InputPresenter {

    public enum ViewType {
        MERCHANT_COUNT(0),
        MERCHANT_ITEM(1);

        private final int viewType;

        ViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }
    }
}
