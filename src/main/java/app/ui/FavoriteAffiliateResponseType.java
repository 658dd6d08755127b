/*
 * Gson TypeToken that captures ApiResponse3<FavoriteAffiliate> as a full generic type, so the type
 * argument is kept when parsing; it also holds the callback given to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

public class FavoriteAffiliateResponseType extends TypeToken<ApiResponse3<FavoriteAffiliate>> {

    public final FavoriteAffiliateCallback callback;

    public FavoriteAffiliateResponseType(FavoriteAffiliateCallback callback) {
        this.callback = callback;
    }
}
