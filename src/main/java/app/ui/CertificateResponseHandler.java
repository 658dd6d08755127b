/*
 * Handles a certification response whose body is a CertificateBankCodeResult by giving the shared
 * envelope handler the full generic type.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;

import java.lang.reflect.Type;

public class CertificateResponseHandler extends CertificationEnvelopeHandler<CertificateBankCodeResult> {
    public CertificateResponseHandler(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        // The anonymous TypeToken subclass keeps the type argument at runtime, which erasure would
        // otherwise lose.
        return new TypeToken<ApiResponse33<CertificateBankCodeResult>>() {
        }.getType();
    }
}
