package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.ShopCategoryProductResponse;

public class ShopCategoryProductTypeToken extends TypeToken<ApiResponse2<ShopCategoryProductResponse>> {
    public final GiftShopHomeDataTypeToken owner;

    public ShopCategoryProductTypeToken(GiftShopHomeDataTypeToken giftShopHomeDataTypeToken) {
        this.owner = giftShopHomeDataTypeToken;
    }
}
