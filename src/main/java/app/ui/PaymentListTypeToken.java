/*
 * Gson type token that captures ApiResponse3 of AutoChargeInfo3, so a generic response can be
 * parsed with its element type. It also holds the auto-charge handler that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PaymentListTypeToken extends TypeToken<ApiResponse3<AutoChargeInfo3>> {
    public final PointAutoChargeHandler handler;

    public PaymentListTypeToken(PointAutoChargeHandler pointAutoChargeHandler) {
        this.handler = pointAutoChargeHandler;
    }
}
