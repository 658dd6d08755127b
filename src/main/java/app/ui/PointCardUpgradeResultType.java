/*
 * Captures ApiResponse3 of the point card upgrade result as a runtime type by subclassing Guava's
 * TypeToken, holding an owner reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class PointCardUpgradeResultType extends TypeToken<ApiResponse3<PaycoPointCardUpgradeResult>> {
    public final PointCardHandler owner;

    public PointCardUpgradeResultType(PointCardHandler owner) {
        this.owner = owner;
    }
}
