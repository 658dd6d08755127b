/*
 * Subclass that captures ApiResponse3<PagedResult> so Gson can read the full generic type. It also
 * keeps the ResponseHandler2 passed to its constructor.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class OwnedTypeToken extends TypeToken<ApiResponse3<PagedResult>> {
    public final ResponseHandler2 owner;

    public OwnedTypeToken(ResponseHandler2 handler) {
        this.owner = handler;
    }
}
