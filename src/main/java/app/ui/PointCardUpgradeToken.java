/*
 * Captures the generic type ApiResponse3 of PaycoPointCardUpgradeResult as a Guava TypeToken,
 * keeping the creating handler in source.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class PointCardUpgradeToken extends TypeToken<ApiResponse3<PaycoPointCardUpgradeResult>> {

    public final PointCardUpgradeHandler source;

    public PointCardUpgradeToken(PointCardUpgradeHandler handler) {
        super();
        this.source = handler;
    }
}
