/*
 * Forwards search-screen events to GiftShopSearchActivity through one selector, with each
 * interface method passing its own kind. A mode change calls changeSearchMode with the new mode.
 * Picking a recent word writes it into searchEditText and hides the recent-word list through
 * setRecentWordListVisible. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;
import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

public class GiftShopSearchListener2 implements GiftShopSearchListener {

    public final  GiftShopSearchActivity activity;


    public GiftShopSearchListener2(GiftShopSearchActivity activity) {
        this.activity = activity;
    }


    private Object handleSearchEvent(int kind, Object... args) {
        switch (kind % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 429: {
                // args[0] must be a SEARCH_MODE, or the cast throws ClassCastException.
                GiftShopSearchActivity.SEARCH_MODE searchMode = (GiftShopSearchActivity.SEARCH_MODE) args[0];
                this.activity.changeSearchMode(searchMode);
                break;
            }
            case 684: {
                GiftShopRecentSearchWord searchWord = (GiftShopRecentSearchWord) args[0];
                // The selected word replaces whatever text the field held, and only then is the
                // recent-word list hidden.
                this.activity.searchEditText.setText(searchWord.getSearchWord());
                GiftShopSearchActivity.setRecentWordListVisible(this.activity, false);
                break;
            }
            default:
                return null;
        }
        return null;
    }


    @Override
    public void onSearchModeChanged(GiftShopSearchActivity.SEARCH_MODE searchMode) {

        handleSearchEvent(958699, searchMode);
    }


    @Override
    public void onRecentWordSelected(GiftShopRecentSearchWord searchWord) {

        handleSearchEvent(813394, searchWord);
    }


    @Override
    public Object dispatch(int kind, Object... args) {
        return handleSearchEvent(kind, args);
    }
}
