/*
 * Guava TypeToken subclass that captures ApiResponse33<CertificationRequest> so that getType
 * yields the full generic type; it also holds its handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken51 extends TypeToken<ApiResponse33<CertificationRequest>> {

    public final CertificationResultHandler3 parent;

    public ResponseTypeToken51(CertificationResultHandler3 certificationResultHandler3) {
        this.parent = certificationResultHandler3;
    }
}
