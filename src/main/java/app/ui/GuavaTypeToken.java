/*
 * Captures the generic type ApiResponse33<AuthResponse> as a Guava type token and keeps a
 * reference to the given handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class GuavaTypeToken extends TypeToken<ApiResponse33<AuthResponse>> {
    public final CertificationErrorHandler wrapper;

    public GuavaTypeToken(CertificationErrorHandler wrapper) {
        this.wrapper = wrapper;
    }
}
