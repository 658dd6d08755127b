/*
 * Certification envelope handler for CertificationRequest that only supplies its envelope Type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PresenterOwner extends CertificationEnvelopeHandler<CertificationRequest> {
    public PresenterOwner(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop.
        return new TypeToken<ApiResponse33<CertificationRequest>>() {
        }.getType();
    }
}
