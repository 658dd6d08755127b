/*
 * Subclassing Guava's TypeToken fixes the type argument ModelList of card master numbers, so the
 * parameterized type can be read at run time; source keeps the issuer passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

/**
 * Type token for a ModelList of PaycoPointCardMasterNumber.
 */
public class PaycoPointCardMasterTypeToken extends TypeToken<ModelList<PaycoPointCardMasterNumber>> {
    public final PointCardIssuer2 source;

    public PaycoPointCardMasterTypeToken(PointCardIssuer2 source) {
        super();
        this.source = source;
    }
}
