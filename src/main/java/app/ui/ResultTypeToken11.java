/*
 * Gson TypeToken that captures ApiResponse3 as the target type and keeps a reference to the order
 * remover.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken11
extends TypeToken<ApiResponse3> {
    public final GiftShopOrderRemover remover;

    public ResultTypeToken11(GiftShopOrderRemover remover) {
        this.remover = remover;
    }
}
