/*
 * Gson TypeToken subclass that captures ApiResponse3 as its type argument and keeps a
 * GiftShopCancelHandler2 reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ModelTypeToken2 extends TypeToken<ApiResponse3> {
    public final GiftShopCancelHandler2 source;

    public ModelTypeToken2(GiftShopCancelHandler2 source) {
        this.source = source;
    }
}
