/*
 * Captures the generic type ApiResponse3 of AgreementStep as a Guava TypeToken subclass, and keeps
 * the PaymentRequestHandler that creates it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class AgreementStepTypeToken extends TypeToken<ApiResponse3<AgreementStep>> {
    public final PaymentRequestHandler model;

    public AgreementStepTypeToken(PaymentRequestHandler model) {
        this.model = model;
    }
}
