/*
 * Gson TypeToken subclass that captures ApiResponse3 of GiftShopOrderDetail, so parsing keeps the
 * generic argument that erasure would otherwise drop.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;

public class GiftShopOrderDetailTypeToken extends TypeToken<ApiResponse3<GiftShopOrderDetail>> {
    public final GiftShopOrderDetailRequester parent;

    public GiftShopOrderDetailTypeToken(GiftShopOrderDetailRequester parent) {
        super();
        this.parent = parent;
    }
}
