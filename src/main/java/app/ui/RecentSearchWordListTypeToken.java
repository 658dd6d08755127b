/*
 * Gson type token for a List of GiftShopRecentSearchWord that also keeps the RecentSearchStore2 it
 * was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

import java.util.List;

public class RecentSearchWordListTypeToken extends TypeToken<List<GiftShopRecentSearchWord>> {
    public final RecentSearchStore2 store;

    public RecentSearchWordListTypeToken(RecentSearchStore2 recentSearchStore2) {
        this.store = recentSearchStore2;
    }
}
