/*
 * Gson type token that captures the generic type ApiResponse3<RefundAccountInfo2> and keeps the
 * GiftShopRefundCallback it was built with in holder.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3<RefundAccountInfo2>> {
    public final GiftShopRefundCallback holder;

    public ApiResponseTypeToken(GiftShopRefundCallback giftshoprefundcallback) {
        holder = giftshoprefundcallback;
    }
}
