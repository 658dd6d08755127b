/*
 * Gson TypeToken subclass that keeps ApiResponse<GiftResponse> at runtime despite erasure; owner
 * only records the GiftShopApi.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseTypeToken extends TypeToken<ApiResponse<GiftResponse>> {
    public final GiftShopApi owner;

    public GiftResponseTypeToken(GiftShopApi owner) {
        this.owner = owner;
    }
}
