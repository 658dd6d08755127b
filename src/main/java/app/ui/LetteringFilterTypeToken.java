/*
 * Captures the generic type ApiResponse3<PaycoPointCardLetteringFilterResult> through a Guava
 * TypeToken subclass, which keeps the type argument despite erasure, and holds a reference to a
 * PaymentResponseHandler2.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

public class LetteringFilterTypeToken extends TypeToken<ApiResponse3<PaycoPointCardLetteringFilterResult>> {
    public final PaymentResponseHandler2 filterData;

    public LetteringFilterTypeToken(PaymentResponseHandler2 paymentResponseHandler2) {
        super();
        filterData = paymentResponseHandler2;
    }
}
