/*
 * Subclasses Gson's TypeToken so ApiResponse3 is kept as a runtime type argument, and stores a
 * callback reference alongside it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for {@link ApiResponse3}.
 */
public class ApiResponse3TypeToken extends TypeToken<ApiResponse3> {

    public final HoldGiftDetailRequestCallback callback;

    public ApiResponse3TypeToken(HoldGiftDetailRequestCallback callback) {
        this.callback = callback;
    }
}
