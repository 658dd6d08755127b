/*
 * Keeps the generic type ApiResponse33<AuthResponse> at runtime through Guava's TypeToken subclass
 * capture, together with a reference to its callback.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class TypeTokenHolder2 extends TypeToken<ApiResponse33<AuthResponse>> {
    public final CertificationCallback5 source;

    public TypeTokenHolder2(CertificationCallback5 certificationCallback) {
        this.source = certificationCallback;
    }
}
