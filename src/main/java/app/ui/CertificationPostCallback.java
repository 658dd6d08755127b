/*
 * Handles a certification response whose envelope body is an AuthenticationKey; all parsing and
 * error reporting are done by CertificationEnvelopeHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CertificationPostCallback extends CertificationEnvelopeHandler<AuthenticationKey> {
    public CertificationPostCallback(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        return new TypeToken<ApiResponse33<AuthenticationKey>>() {
        }.getType();
    }
}
