/*
 * Gson type token whose subclass keeps the full generic type
 * ApiResponse57<PaymentCardRegistResultInfo> for deserialization, and that holds the presenter
 * passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

public class PaymentCardRegistTypeToken extends TypeToken<ApiResponse57<PaymentCardRegistResultInfo>> {
    public final CardRegistrationPresenter2v1 owner;
    public PaymentCardRegistTypeToken(CardRegistrationPresenter2v1 owner) {
        this.owner = owner;
    }
}
