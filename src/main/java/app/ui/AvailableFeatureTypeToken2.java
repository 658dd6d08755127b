/*
 * Captures the full generic response type so Gson parses feature data with its type argument, and
 * keeps the creating controller.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature;

public class AvailableFeatureTypeToken2 extends TypeToken<ApiResponse3<PaycoAppAvailableFeature>> {
    public final CouponLaunchController owner;

    public AvailableFeatureTypeToken2(CouponLaunchController owner) {
        super();
        this.owner = owner;
    }
}
