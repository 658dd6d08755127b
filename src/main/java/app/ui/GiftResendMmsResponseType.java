/*
 * Gson TypeToken that captures ApiResponse3 as its target type and carries a GiftResendMmsCallback
 * alongside it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class GiftResendMmsResponseType extends TypeToken<ApiResponse3> {
    public final GiftResendMmsCallback callback;

    public GiftResendMmsResponseType(GiftResendMmsCallback callback) {
        this.callback = callback;
    }
}
