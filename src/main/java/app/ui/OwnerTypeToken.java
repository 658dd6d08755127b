/*
 * Guava TypeToken capturing PaymentResponse that also holds a reference to its owning handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class OwnerTypeToken extends TypeToken<PaymentResponse> {
    public final PaymentResponseHandler5 owner;

    public OwnerTypeToken(PaymentResponseHandler5 cardPaymentFragment) {
        this.owner = cardPaymentFragment;
    }
}
