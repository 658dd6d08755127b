/*
 * Subclasses Gson's TypeToken so that ApiResponse3<GiftResponse> stays visible at runtime, and
 * carries a GiftHoldResultHandler with it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.giftshop.GiftResponse;

public class GiftResponseTypeToken extends TypeToken<ApiResponse3<GiftResponse>> {
    public final GiftHoldResultHandler handler;

    public GiftResponseTypeToken(GiftHoldResultHandler giftHoldResultHandler) {
        this.handler = giftHoldResultHandler;
    }
}
