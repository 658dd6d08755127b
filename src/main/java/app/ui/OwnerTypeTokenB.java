/*
 * Gson TypeToken capturing PaymentResponse that also holds a reference to its owning handler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class OwnerTypeTokenB extends TypeToken<PaymentResponse> {
    public final IssuanceAgreementHandler owner;

    public OwnerTypeTokenB(IssuanceAgreementHandler bankPaymentFragment) {
        this.owner = bankPaymentFragment;
    }
}
