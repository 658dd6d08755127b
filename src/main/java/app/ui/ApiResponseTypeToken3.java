/*
 * Captures the ApiResponse3 type for Gson and keeps the hold-gift cancel callback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken3 extends TypeToken<ApiResponse3> {
    public final GiftShopHoldGiftCancelCallback source;

    public ApiResponseTypeToken3(GiftShopHoldGiftCancelCallback callback) {
        this.source = callback;
    }
}
