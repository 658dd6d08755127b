package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopCategoryInfo;

public class GiftShopCategoryListType extends TypeToken<ApiResponse2<GiftShopCategoryInfo>> {
    public final GiftShopCategoryRequest request;

    public GiftShopCategoryListType(GiftShopCategoryRequest request) {
        this.request = request;
    }
}
