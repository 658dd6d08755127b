/*
 * Handles a tap on a recent gift shop search word: it puts the word's text into the
 * GiftShopRecentSearchWordView, then passes the word to that view's own listener.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;
import com.milevo.payapp.widget.giftshop.GiftShopRecentSearchWordView;

public class RecentSearchListener implements SearchWordListener {
        public final GiftShopRecentSearchWordView view;

        public RecentSearchListener(GiftShopRecentSearchWordView view) {
            this.view = view;
        }

        @Override
        public void onSearchWordSelected(GiftShopRecentSearchWord word) {
            // Nothing happens for a null word or when the view has no search box; the view's
            // listener is optional and skipped when null.
            if (word != null && this.view.searchBox != null) {
                this.view.applySearchWord(word.getSearchWord());
                if (this.view.searchWordListener != null) {
                    this.view.searchWordListener.onSearchWordClicked(word);
                }
            }
        }
    }
