/*
 * Gson type token capturing List<PaymentRequest> for deserialization. It holds the AuthHandler2
 * that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PaymentRequestListTypeToken extends TypeToken<List<PaymentRequest>> {
    public final AuthHandler2 owner;

    public PaymentRequestListTypeToken(AuthHandler2 owner) {
        this.owner = owner;
    }

}
