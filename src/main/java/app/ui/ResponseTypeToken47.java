/*
 * Gson type token for ApiResponse3 of TargetCouponCampusInfo, letting Gson read that generic
 * response type; it also holds a presenter reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken47 extends TypeToken<ApiResponse3<TargetCouponCampusInfo>> {
    public final CampusAroundCouponPresenter2 presenter;

    public ResponseTypeToken47(CampusAroundCouponPresenter2 campusAroundCouponPresenter2) {
        this.presenter = campusAroundCouponPresenter2;
    }
}
