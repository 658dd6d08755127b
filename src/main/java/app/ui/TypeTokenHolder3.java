/*
 * Gson TypeToken that captures ApiResponse3 as a generic type and also holds a
 * GiftResendMmsCallback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class TypeTokenHolder3 extends TypeToken<ApiResponse3> {
    public final GiftResendMmsCallback callback;

    public TypeTokenHolder3(GiftResendMmsCallback giftResendMmsCallback) {
        this.callback = giftResendMmsCallback;
    }
}
