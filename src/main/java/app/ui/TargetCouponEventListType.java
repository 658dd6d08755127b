/*
 * Gson type token that captures ApiResponse3 of CampusItems<TargetCouponItemEvent>, keeping the
 * BannerLoader4 given at construction.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

public class TargetCouponEventListType extends TypeToken<ApiResponse3<CampusItems<TargetCouponItemEvent>>> {
    public final BannerLoader4 source;

    public TargetCouponEventListType(BannerLoader4 source) {
        this.source = source;
    }
}
