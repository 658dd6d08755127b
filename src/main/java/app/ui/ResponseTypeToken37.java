/*
 * Guava TypeToken subclass that captures ApiResponse33<BaseAuthentication> as its generic type and
 * keeps a CertificationController reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken37 extends TypeToken<ApiResponse33<BaseAuthentication>> {
    public final CertificationController source;

    public ResponseTypeToken37(CertificationController source) {
        this.source = source;
    }
}
