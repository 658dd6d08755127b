/*
 * Guava TypeToken subclass that captures ApiResponse3<PaycoPointCardUpgradeResult>, so the generic
 * type survives erasure. It also keeps the upgrader that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class PaycoCardUpgradeTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUpgradeResult>> {
    public final PointCardUpgrader upgradeSource;

    public PaycoCardUpgradeTypeToken(PointCardUpgrader upgradeSource) {
        this.upgradeSource = upgradeSource;
    }
}
