/*
 * Gson type token that captures ApiResponse3<CategoryPayload> for parsing and keeps a
 * GiftShopBrandCategoryLoader reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken13 extends TypeToken<ApiResponse3<CategoryPayload>> {
    public final GiftShopBrandCategoryLoader source;

    public ResponseTypeToken13(GiftShopBrandCategoryLoader source) {
        this.source = source;
    }
}
