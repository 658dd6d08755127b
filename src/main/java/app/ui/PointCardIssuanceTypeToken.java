/*
 * Captures the full generic type ApiResponse3<PaycoPointCardIssuanceIdKeypadInfo> through Guava's
 * TypeToken subclassing, so it can be read at runtime.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssuanceIdKeypadInfo;

public class PointCardIssuanceTypeToken extends TypeToken<ApiResponse3<PaycoPointCardIssuanceIdKeypadInfo>> {
    /**
     * Keeps a reference to the handler that created the token, and it has no other role here.
     */
    public final PointCardIssuanceHandler owner;

    public PointCardIssuanceTypeToken(PointCardIssuanceHandler owner) {
        this.owner = owner;
    }
}
