/*
 * Gson TypeToken that captures AuthResponse2 as the target type and keeps a GiftConfirmPresenter
 * reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PayloadTypeToken4 extends TypeToken<AuthResponse2> {
    public final GiftConfirmPresenter adapter;

    public PayloadTypeToken4(GiftConfirmPresenter adapter) {
        this.adapter = adapter;
    }
}
