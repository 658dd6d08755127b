/*
 * Gson TypeToken subclass whose getType() yields ApiResponse<CardRegistInfo>; it holds a
 * CardRegistrationCallback reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken extends TypeToken<ApiResponse<CardRegistInfo>> {
    public final CardRegistrationCallback host;

    public ResponseTypeToken(CardRegistrationCallback host) {
        this.host = host;
    }
}
