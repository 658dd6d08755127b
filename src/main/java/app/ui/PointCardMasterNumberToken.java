/*
 * Captures the generic type ApiResponse3 of PaycoPointCardMasterNumber as a Guava TypeToken,
 * keeping the issuer passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

public class PointCardMasterNumberToken extends TypeToken<ApiResponse3<PaycoPointCardMasterNumber>> {
    public final PointCardIssuer3 owner;

    public PointCardMasterNumberToken(PointCardIssuer3 issuer) {
        this.owner = issuer;
    }
}
