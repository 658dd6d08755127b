/*
 * Captures the generic type ApiResponse3 of PaycoPointCardIssueCardResult as a Guava TypeToken and
 * keeps a reference to the responder that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public class PointCardIssueResultType extends TypeToken<ApiResponse3<PaycoPointCardIssueCardResult>> {

    public final PointCardIssueResponder owner;

    public PointCardIssueResultType(PointCardIssueResponder owner) {
        this.owner = owner;
    }
}
