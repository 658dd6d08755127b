/*
 * Subclassing TypeToken keeps the ApiResponse3<CancelInfo> type argument at runtime so Gson can
 * deserialize into it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.CancelInfo;

public class CancelInfoResultToken extends TypeToken<ApiResponse3<CancelInfo>> {
    public final GiftShopCancelInfoCallback owner;

    public CancelInfoResultToken(GiftShopCancelInfoCallback owner) {
        this.owner = owner;
    }
}
