/*
 * Captures ApiResponse3 of ApiResponseType as a Guava TypeToken and keeps a PointResponseHandler
 * reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class TfsResponseTypeToken extends TypeToken<ApiResponse3<ApiResponseType>> {
    public final PointResponseHandler context;

    public TfsResponseTypeToken(PointResponseHandler context) {
        this.context = context;
    }
}
