/*
 * Gson type token for List<PaymentRequest>. As an anonymous-style subclass it keeps the type
 * argument that erasure would otherwise drop, and it records the PaymentRequestListLoader that
 * created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PaymentRequestListTypeToken extends TypeToken<List<PaymentRequest>> {

    public final PaymentRequestListLoader owner;

    public PaymentRequestListTypeToken(PaymentRequestListLoader owner) {
        super();
        this.owner = owner;
    }

}
