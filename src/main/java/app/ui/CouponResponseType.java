/*
 * Gson type token for ApiResponse23 of PaymentMethodInfo10 that keeps the MenuFlowHandler that
 * created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CouponResponseType extends TypeToken<ApiResponse23<PaymentMethodInfo10>> {
    public final MenuFlowHandler owner;

    public CouponResponseType(MenuFlowHandler owner) {
        this.owner = owner;
    }
}
