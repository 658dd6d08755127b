/*
 * Subclassing TypeToken lets Gson read BarcodeResult as the captured type argument; the instance
 * also keeps the ApiResponseHandler8 passed to it.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class DtoTypeToken extends TypeToken<BarcodeResult> {
    public final ApiResponseHandler8 source;

    public DtoTypeToken(ApiResponseHandler8 handler) {
        super();
        this.source = handler;
    }
}
