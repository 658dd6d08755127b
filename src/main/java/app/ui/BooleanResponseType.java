/*
 * Gson TypeToken subclass that captures ApiResponse3<Boolean> for generic deserialization and
 * keeps the OrderShortcutRequestCallback that created it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class BooleanResponseType extends TypeToken<ApiResponse3<Boolean>> {
    public final OrderShortcutRequestCallback source;

    public BooleanResponseType(OrderShortcutRequestCallback paramOrderShortcutRequestCallback) {
        this.source = paramOrderShortcutRequestCallback;
    }
}
