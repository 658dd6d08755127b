/*
 * Guava TypeToken subclass fixing ApiResponse3<PaymentMethod> as its runtime type, holding a
 * CouponResponseHandler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken111 extends TypeToken<ApiResponse3<PaymentMethod>> {
    public final CouponResponseHandler handler;

    public ResponseTypeToken111(CouponResponseHandler handler) {
        this.handler = handler;
    }
}
