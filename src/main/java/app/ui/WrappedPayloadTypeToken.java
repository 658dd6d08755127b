/*
 * Gson TypeToken that captures the generic type TypedWrapper<PayloadModel> and also holds a
 * PayloadSource reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class WrappedPayloadTypeToken extends TypeToken<TypedWrapper<PayloadModel>> {
    public final PayloadSource source;

    public WrappedPayloadTypeToken(PayloadSource payloadSource) {
        this.source = payloadSource;
    }
}
