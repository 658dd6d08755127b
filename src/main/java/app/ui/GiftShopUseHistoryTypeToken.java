/*
 * Gson type token that captures ApiResponse<GiftShopUseHistoryInfo> for generic deserialization
 * and keeps a reference to its GiftShopUseHistoryTask owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryInfo;

public class GiftShopUseHistoryTypeToken extends TypeToken<ApiResponse<GiftShopUseHistoryInfo>> {
    public final GiftShopUseHistoryTask owner;
    public GiftShopUseHistoryTypeToken(GiftShopUseHistoryTask owner) {
        this.owner = owner;
    }
}
