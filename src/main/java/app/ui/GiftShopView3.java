/*
 * Contract for a gift shop listing view: it receives sort options and the chosen sort, keywords
 * with a flag, and a category, and it can clear its content or show and hide an empty-state view.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopCategory;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

import java.util.List;

public interface GiftShopView3 extends ManagedComponent {
    void setSortTypes(List<GiftShopSortType> list);

    void setSelectedSortType(GiftShopSortType giftShopSortType);

    void setKeywords(List<String> list, boolean z);

    void setCategory(GiftShopCategory giftShopCategory);

    void clearContent();

    void showEmptyView();

    void hideEmptyView();

    @Override
    Object dispatch(int i, Object... objArr);
}
