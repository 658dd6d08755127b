/*
 * Gson type token that captures the generic type ApiResponse3 of GiftShopSearchProductInfo. It
 * also holds the search callback it was built for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

/**
 * Result shape type for search.
 * -ApiResponse3&lt;GiftShopSearchProductInfo&gt;
 */
public class GiftShopSearchResultType extends TypeToken<ApiResponse3<GiftShopSearchProductInfo>>  {
    public final GiftShopSearchCallback params;

    public GiftShopSearchResultType(GiftShopSearchCallback callback) {
        this.params= callback;
    }
}
