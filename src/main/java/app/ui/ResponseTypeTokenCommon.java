/*
 * A Guava TypeToken that captures the generic type ApiResponse2<ApiResult4>, and carries the
 * ApiResponseHandler11 given at construction.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeTokenCommon extends TypeToken<ApiResponse2<ApiResult4>> {
    public final ApiResponseHandler11 handler;

    public ResponseTypeTokenCommon(ApiResponseHandler11 handler) {
        this.handler = handler;
    }
}
