/*
 * Certification response handler whose envelope body is an Integer. Parsing, logging and callback
 * dispatch all come from CertificationEnvelopeHandler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CertificationFormCallback extends CertificationEnvelopeHandler<Integer> {
    public CertificationFormCallback(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        return new TypeToken<ApiResponse33<Integer>>() {
        }.getType();
    }
}
