/*
 * Gson TypeToken subclass that captures the generic type
 * ApiResponse57<PaymentCardRegistResultInfo> for parsing, and holds a CardRegistHandler as its
 * owner.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

public class PaymentCardRegistResultTypeToken2 extends TypeToken<ApiResponse57<PaymentCardRegistResultInfo>> {
    public final CardRegistHandler owner;

    public PaymentCardRegistResultTypeToken2(CardRegistHandler cardRegistHandler) {
        this.owner = cardRegistHandler;
    }
}
