/*
 * Captures the generic type ApiResponse33<SessionResponse> as a Guava TypeToken and keeps a
 * reference to its handler.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class DataTypeToken2 extends TypeToken<ApiResponse33<SessionResponse>> {
    public final CertificationResultHandler2 owner;

    public DataTypeToken2(CertificationResultHandler2 handler) {
        this.owner = handler;
    }
}
