/*
 * Gson type token that captures ApiResponse3<BrandProductResponse>, so the generic type is still
 * known at parse time. It also holds the presenter passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.BrandProductResponse;

public class BrandProductResponseTypeToken extends TypeToken<ApiResponse3<BrandProductResponse>> {

    /**
     * 프리젠터
     */
    public final BrandProductListCallback presenter;

    public BrandProductResponseTypeToken(BrandProductListCallback presenter) {
        this.presenter = presenter;
    }
}
