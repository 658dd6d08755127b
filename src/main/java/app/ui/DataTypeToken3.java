/*
 * Captures the type ApiResponse3 through a Gson TypeToken subclass, keeping a
 * GiftShopCancelOrderCallback reference beside it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class DataTypeToken3 extends TypeToken<ApiResponse3> {
    public final GiftShopCancelOrderCallback holder;

    public DataTypeToken3(GiftShopCancelOrderCallback giftShopCancelOrderCallback) {
        this.holder = giftShopCancelOrderCallback;
    }
}
