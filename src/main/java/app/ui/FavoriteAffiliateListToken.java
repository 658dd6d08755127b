/*
 * Gson TypeToken subclass that captures the generic type ApiResponse3 of FavoriteAffiliate so Gson
 * can deserialize it, and keeps a reference to its owning handler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.shoppingsaving.FavoriteAffiliate;

public class FavoriteAffiliateListToken extends TypeToken<ApiResponse3<FavoriteAffiliate>> {
    public final FavoriteAffiliateResultHandler owner;

    public FavoriteAffiliateListToken(FavoriteAffiliateResultHandler owner) {
        this.owner = owner;
    }
}
