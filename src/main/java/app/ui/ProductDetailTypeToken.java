/*
 * Captures the generic type ApiResponse3<GiftShopProductDetail> as a Gson TypeToken so a response
 * can be parsed into it. It also holds the GiftShopProductDetailCallback it was created for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

public class ProductDetailTypeToken extends TypeToken<ApiResponse3<GiftShopProductDetail>> {
    public final GiftShopProductDetailCallback activity;

    public ProductDetailTypeToken(GiftShopProductDetailCallback giftShopProductDetailCallback) {
        super();
        this.activity = giftShopProductDetailCallback;
    }
}
