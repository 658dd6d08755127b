/*
 * Gson TypeToken that captures the generic type ApiResponse3<GiftResponse> for deserialization,
 * and keeps the PastGiftLoader passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseTypeToken3
extends TypeToken<ApiResponse3<GiftResponse>> {
    public final PastGiftLoader loader;

    public GiftResponseTypeToken3(PastGiftLoader pastGiftLoader) {
        this.loader = pastGiftLoader;
    }
}
