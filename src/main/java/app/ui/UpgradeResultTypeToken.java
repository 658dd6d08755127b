/*
 * Captures the generic type ApiResponse3<PaycoPointCardUpgradeResult> through a TypeToken subclass
 * and keeps a ResultWrapper reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

public class UpgradeResultTypeToken extends TypeToken<ApiResponse3<PaycoPointCardUpgradeResult>> {
    public final ResultWrapper source;

    public UpgradeResultTypeToken(ResultWrapper source) {
        this.source = source;
    }
}
