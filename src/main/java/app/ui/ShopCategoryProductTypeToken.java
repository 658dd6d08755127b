/*
 * Gson TypeToken subclass that captures ApiResponse3 of ShopCategoryProductResponse, so the
 * generic response type survives erasure when it is handed to a JSON parser.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.ShopCategoryProductResponse;

public class ShopCategoryProductTypeToken extends TypeToken<ApiResponse3<ShopCategoryProductResponse>> {
    public final GiftShopCategoryProductCallback owner;

    public ShopCategoryProductTypeToken(GiftShopCategoryProductCallback giftShopHomeDataTypeToken) {
        this.owner = giftShopHomeDataTypeToken;
    }
}
