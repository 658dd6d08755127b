/*
 * Captures the generic type ApiResponse33<AuthResponse> as a Guava TypeToken subclass, keeping a
 * CertificationHandler5 reference beside it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class AuthResponseTypeToken extends TypeToken<ApiResponse33<AuthResponse>> {
    public final CertificationHandler5 holder;

    public AuthResponseTypeToken(CertificationHandler5 certificationHandler5) {
        this.holder = certificationHandler5;
    }
}
