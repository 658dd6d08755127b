/*
 * Subclassing Guava's TypeToken with a concrete type argument keeps
 * ApiResponse3<PaycoPointCardUpgradeResult> readable at run time.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class PointCardUpgradeTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUpgradeResult>> {
    public final PaymentWebBridge pedSource;

    public PointCardUpgradeTypeToken(PaymentWebBridge pedSource) {
        this.pedSource = pedSource;
    }
}
