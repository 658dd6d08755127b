/*
 * Gson TypeToken that captures ApiResponse2<GiftShopOrderDetail> so the generic argument survives
 * erasure. It also keeps the GiftShopPurchaseDetailCallback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;

public class GiftShopOrderDetailTypeToken2 extends TypeToken<ApiResponse2<GiftShopOrderDetail>> {
    public final GiftShopPurchaseDetailCallback owner;

    public GiftShopOrderDetailTypeToken2(GiftShopPurchaseDetailCallback giftShopPurchaseDetailFragment) {
        this.owner = giftShopPurchaseDetailFragment;
    }
}
