/*
 * Gson TypeToken subclass that captures ApiResponse2<GiftResponse> as a generic type and carries a
 * GiftSource with it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseToken extends TypeToken<ApiResponse2<GiftResponse>> {
    public final GiftSource source;

    public GiftResponseToken(GiftSource source) {
        super();
        this.source = source;
    }
}
