/*
 * Gson TypeToken that captures ApiResponse3<ListItem> for deserialising and keeps its owning
 * ChargeResultHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ListResponseTypeToken2 extends TypeToken<ApiResponse3<ListItem>> {
    public final ChargeResultHandler owner;

    public ListResponseTypeToken2(ChargeResultHandler handler) {
        this.owner = handler;
    }
}
