/*
 * Gson TypeToken that captures ApiResponse3 as the generic type to parse into, and carries the
 * GiftDenyRequestCallback it was created with.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class RefundListTypeToken extends TypeToken<ApiResponse3> {
    public final GiftDenyRequestCallback callback;

    public RefundListTypeToken(GiftDenyRequestCallback giftDenyRequestCallback) {
        this.callback = giftDenyRequestCallback;
    }
}
