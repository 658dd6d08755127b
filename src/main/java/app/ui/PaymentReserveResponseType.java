/*
 * Captures the generic type ApiResponse3<PaymentReserve> through a TypeToken subclass and keeps
 * the handler passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.PaymentReserve;

public class PaymentReserveResponseType extends TypeToken<ApiResponse3<PaymentReserve>> {
    public final GiftPaymentReserveHandler handler;

    public PaymentReserveResponseType(GiftPaymentReserveHandler giftPaymentReserveHandler) {
        this.handler = giftPaymentReserveHandler;
    }
}
