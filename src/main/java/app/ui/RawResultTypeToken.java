/*
 * Captures the raw ApiResponse2 type for Gson; the handler is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class RawResultTypeToken extends TypeToken<ApiResponse2> {
    public final PaycoResultHandler owner;

    public RawResultTypeToken(PaycoResultHandler paycoResultHandler) {
        this.owner = paycoResultHandler;
    }
}
