/*
 * Guava type token fixed to ApiResponse3 that also keeps the PayAppResponseHandler passed at
 * construction.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3> {
    public final PayAppResponseHandler source;

    public ApiResponseTypeToken(PayAppResponseHandler source) {
        this.source = source;
    }
}
