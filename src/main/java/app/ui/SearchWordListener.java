/*
 * Callback for a selected recent gift-shop search word, plus a generic dispatch.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

public interface SearchWordListener {
    void onSearchWordSelected(GiftShopRecentSearchWord word);

    Object dispatch(int i, Object... args);
}
