/*
 * Gson TypeToken subclass that captures ApiResponse<PaycoCouponSearchResult> as a full generic
 * type. It keeps the CouponSearchCallback it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchResult;

public class CouponSearchResultTypeToken extends TypeToken<ApiResponse<PaycoCouponSearchResult>> {
    public final CouponSearchCallback converter;

    public CouponSearchResultTypeToken(CouponSearchCallback converter) {
        this.converter = converter;
    }
}
