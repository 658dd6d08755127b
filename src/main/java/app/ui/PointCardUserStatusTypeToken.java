/*
 * Captures the full parameterized ApiResponse3 type for the point-card user status as a Guava
 * TypeToken. The subclass keeps that generic type after erasure, and the token also holds the
 * PointCardHandler2 that built it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

public class PointCardUserStatusTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUserStatus>> {

    public final PointCardHandler2 source;

    public PointCardUserStatusTypeToken(PointCardHandler2 source) {
        super();
        this.source = source;
    }

}
