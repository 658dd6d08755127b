/*
 * Guava TypeToken subclass that captures ApiResponse3<PaycoPointCardLetteringFilterResult> as a
 * full generic type for deserialization. It also holds the call that owns it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

public class PointCardLetteringTypeToken extends TypeToken<ApiResponse3<PaycoPointCardLetteringFilterResult>> {
    public final PaycoPointCardLetteringCall owner;

    public PointCardLetteringTypeToken(PaycoPointCardLetteringCall paycoPointCardLetteringCall) {
        this.owner = paycoPointCardLetteringCall;
    }

}
