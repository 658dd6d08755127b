/*
 * Gson TypeToken that captures the type ApiResponse23 of PaymentMethodInfo10, and it also keeps a
 * PaymentCardListCallback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken40 extends TypeToken<ApiResponse23<PaymentMethodInfo10>> {
	public final PaymentCardListCallback payloadType;

	public ResultTypeToken40(PaymentCardListCallback listener) {
		payloadType = listener;
	}
}
