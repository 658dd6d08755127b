/*
 * Captures the raw ApiResponse3 type for Gson parsing and keeps the creating handler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class FeatureTypeToken extends TypeToken<ApiResponse3> {
    public final GiftShopOrderDeleteHandler owner;

    public FeatureTypeToken(GiftShopOrderDeleteHandler owner) {
        super();
        this.owner = owner;
    }
}
