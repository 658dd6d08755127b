package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopSortType;

/**
 * Implementers receive a query string, a tag or a GiftShopSortType choice, plus a generic
 * code-keyed invoke.
 */
public interface GiftShopSortListener {
        Object invoke(int code, Object... args);

        void onQueryChanged(String query);

        void onTagSelected(String tag);

        void onSortTypeSelected(GiftShopSortType sortType);
    }
