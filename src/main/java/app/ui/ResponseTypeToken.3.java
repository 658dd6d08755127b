/*
 * Subclassing TypeToken lets Gson read ApiResponse as its type argument at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken extends TypeToken<ApiResponse> {
    public final RequestCallbackHandler source;

    public ResponseTypeToken(RequestCallbackHandler requestCallbackHandler) {
        this.source = requestCallbackHandler;
    }
}
