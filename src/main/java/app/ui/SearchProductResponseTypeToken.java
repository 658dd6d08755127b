/*
 * Carries the generic ApiResponse3<GiftShopSearchProductInfo> type for Gson parsing and keeps the
 * product list callback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

public class SearchProductResponseTypeToken extends TypeToken<ApiResponse3<GiftShopSearchProductInfo>> {
    public final GiftShopProductListCallback source;

    public SearchProductResponseTypeToken(GiftShopProductListCallback callback) {
        this.source = callback;
    }
}
