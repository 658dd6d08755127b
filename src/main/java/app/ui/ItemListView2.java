/*
 * Page view contract for showing offline payment category items or an empty state.
 */
package app.ui;

import java.util.List;

public interface ItemListView2
extends PageView<Reloadable> {
    public void showItems(List<OfflinePaymentCategoryItem> items);

    @Override
    public Object dispatch(int n, Object... objectArray);

    public void showEmptyState();
}
