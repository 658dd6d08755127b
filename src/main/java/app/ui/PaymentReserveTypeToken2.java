/*
 * Captures the generic type ApiResponse3<PaymentReserve> for Gson parsing and keeps the payment
 * handler that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.PaymentReserve;

public class PaymentReserveTypeToken2 extends TypeToken<ApiResponse3<PaymentReserve>> {
	public final GiftShopPaymentHandler source;

	public PaymentReserveTypeToken2(GiftShopPaymentHandler owner) {
		this.source = owner;
	}
}
