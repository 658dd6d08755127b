/*
 * Captures the generic type ApiResponse33<CertificateInfo6> by subclassing Guava's TypeToken, and
 * keeps a reference to the CertificationResponseHandler2 that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ListTypeToken extends TypeToken<ApiResponse33<CertificateInfo6>> {

    public final CertificationResponseHandler2 source;

    public ListTypeToken(CertificationResponseHandler2 handler) {
        super();
        this.source = handler;
    }
}
