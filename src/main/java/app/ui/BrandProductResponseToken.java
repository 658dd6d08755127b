/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3<BrandProductResponse> so
 * that it survives erasure at run time. It also stores the handler passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.BrandProductResponse;

public class BrandProductResponseToken extends TypeToken<ApiResponse3<BrandProductResponse>> {
    public final BrandProductResponseHandler source;

    public BrandProductResponseToken(BrandProductResponseHandler brandProductResponseHandler) {
        this.source = brandProductResponseHandler;
    }
}
