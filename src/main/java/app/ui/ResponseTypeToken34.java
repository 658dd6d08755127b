/*
 * Guava TypeToken subclass that keeps the ApiResponse33<SessionCertificate> type available at
 * runtime, plus a handler reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

/**
 * 응답 타입 토큰
 */
public class ResponseTypeToken34 extends TypeToken<ApiResponse33<SessionCertificate>> {
    public final NetworkErrorHandler2 holder;

    public ResponseTypeToken34(NetworkErrorHandler2 holder) {
        this.holder = holder;
    }
}
