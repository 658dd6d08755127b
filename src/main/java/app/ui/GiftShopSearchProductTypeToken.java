/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3<GiftShopSearchProductInfo>
 * at runtime, with the owning callback kept in a field.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;

public class GiftShopSearchProductTypeToken extends TypeToken<ApiResponse3<GiftShopSearchProductInfo>> {
    public final CategoryProductCallback owner;

    public GiftShopSearchProductTypeToken(CategoryProductCallback categoryProductCallback) {
        this.owner = categoryProductCallback;
    }
}
