/*
 * Captures the generic type ApiResponse3<GiftShopSelfUseConfirm> for Gson parsing and keeps the
 * GiftShopConfirmCallback passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

public class GiftShopSelfUseConfirmTypeToken extends TypeToken<ApiResponse3<GiftShopSelfUseConfirm>> {
    public final GiftShopConfirmCallback presenter;

    public GiftShopSelfUseConfirmTypeToken(GiftShopConfirmCallback presenter) {
        this.presenter = presenter;
    }
}
