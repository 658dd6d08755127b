/*
 * Callback for gift-shop search screen events, covering search-mode changes and the selection of a
 * recent search word. It also has a generic command dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;
import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

public interface GiftShopSearchListener {
	Object invokeDispatch(int arg0, Object... arg1);

	void onSearchModeChanged(GiftShopSearchActivity.SEARCH_MODE searchMode);

	void onRecentWordSelected(GiftShopRecentSearchWord giftShopRecentSearchWord);
}
