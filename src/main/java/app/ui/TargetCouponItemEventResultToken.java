/*
 * Gson type token that captures the full generic type ApiResponse of CampusItems of
 * TargetCouponItemEvent and keeps the BannerLoader that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class TargetCouponItemEventResultToken extends TypeToken<ApiResponse<CampusItems<TargetCouponItemEvent>>> {

    public final BannerLoader owner;

    public TargetCouponItemEventResultToken(BannerLoader loader) {
        this.owner = loader;
    }
}
