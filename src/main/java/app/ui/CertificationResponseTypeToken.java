/*
 * Captures ApiResponse3 as a Guava TypeToken type argument, and keeps a reference to the
 * CertificationResponseHandler passed in.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CertificationResponseTypeToken extends TypeToken<ApiResponse3> {
    public final CertificationResponseHandler owner;

    public CertificationResponseTypeToken(CertificationResponseHandler certificationResponseHandler) {
        this.owner = certificationResponseHandler;
    }
}
