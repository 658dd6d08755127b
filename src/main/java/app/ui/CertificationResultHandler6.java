/*
 * Uses the same envelope handling as its sibling handlers, typed for a SignHistoryResponse body so
 * that onSuccess receives that object.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CertificationResultHandler6 extends CertificationEnvelopeHandler<SignHistoryResponse> {
    public CertificationResultHandler6(CertificationApi api, ResultCallback35 callback) {
        super(api, callback);
    }

    @Override
    public Type envelopeType() {
        return new TypeToken<ApiResponse33<SignHistoryResponse>>() {
        }.getType();
    }
}
