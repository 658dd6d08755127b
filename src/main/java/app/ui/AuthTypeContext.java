/*
 * Supplies the full generic type ApiResponse33<CertificationPayload> to its base handler. The
 * anonymous TypeToken subclass keeps the type argument that erasure would drop.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AuthTypeContext extends CertificationEnvelopeHandler<CertificationPayload> {
    public AuthTypeContext(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        return new TypeToken<ApiResponse33<CertificationPayload>>() {
        }.getType();
    }
}
