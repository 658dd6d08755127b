/*
 * Gson TypeToken that captures CouponDeliveryInfo as its type and also holds a
 * PaymentRequestCallback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken10 extends TypeToken<CouponDeliveryInfo> {
    public final PaymentRequestCallback source;

    public ResultTypeToken10(PaymentRequestCallback target) {
        super();
        this.source = target;
    }
}
