/*
 * Gson type token that captures the generic response type wrapping a gift shop product detail. The
 * loader reference is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;

public class GiftShopProductDetailTypeToken extends TypeToken<ApiResponse3<GiftShopProductDetail>> {
	public final GiftShopProductDetailLoader loader;

	public GiftShopProductDetailTypeToken(GiftShopProductDetailLoader giftShopProductDetailLoader) {
		this.loader = giftShopProductDetailLoader;
	}
}
