/*
 * Captures the generic type ApiResponse<GiftResponse> as a Gson TypeToken subclass and keeps the
 * PastGiftLoadCallback passed in.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseTypeToken extends TypeToken<ApiResponse<GiftResponse>> {
    public final PastGiftLoadCallback owner;

    public GiftResponseTypeToken(PastGiftLoadCallback owner) {
        this.owner = owner;
    }
}
