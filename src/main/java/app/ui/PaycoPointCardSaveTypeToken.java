/*
 * Subclasses Guava's TypeToken so the full parameterized response type for card save info is kept
 * despite erasure. The requester is only stored.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;

public class PaycoPointCardSaveTypeToken extends TypeToken<ApiResponse2<PaycoPointCardSaveInfoResult>> {
    public final PointCardSaveRequester owner;

    public PaycoPointCardSaveTypeToken(PointCardSaveRequester requester) {
        this.owner = requester;
    }
}
