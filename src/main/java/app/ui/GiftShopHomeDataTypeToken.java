/*
 * Gson TypeToken capturing ApiResponse3<GiftShopHomeDataSource> so the generic type survives
 * erasure at parse time; it also keeps its owning callback.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopHomeDataSource;

public class GiftShopHomeDataTypeToken extends TypeToken<ApiResponse3<GiftShopHomeDataSource>> {
    public final GiftShopMainCallback owner;

    public GiftShopHomeDataTypeToken(GiftShopMainCallback giftShopMainCallback) {
        this.owner = giftShopMainCallback;
    }
}
