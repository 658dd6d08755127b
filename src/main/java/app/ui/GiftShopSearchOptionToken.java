/*
 * A Gson type token capturing ApiResponse3 of GiftShopSearchOption, so JSON parsing keeps the
 * generic result type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;

public class GiftShopSearchOptionToken extends TypeToken<ApiResponse3<GiftShopSearchOption>> {
    public final BrandHomeSortHandler holder;

    public GiftShopSearchOptionToken(BrandHomeSortHandler holder) {
        this.holder = holder;
    }
}
