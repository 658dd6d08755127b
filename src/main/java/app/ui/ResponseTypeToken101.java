/*
 * A Gson TypeToken that captures ApiResponse2<ProvisionTokenResponse> for parsing, and keeps the
 * ResponseHandler11 passed at construction.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken101 extends TypeToken<ApiResponse2<ProvisionTokenResponse>> {
    public final ResponseHandler11 callback;

    public ResponseTypeToken101(ResponseHandler11 callback) {
        this.callback = callback;
    }
}
