/*
 * Guava TypeToken subclass that captures ApiResponse3<PayloadItem> as a generic type, holding the
 * point-card handler it was made for.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3<PayloadItem>> {
   public final PointCardResponseHandler2 handler;

   public ApiResponseTypeToken(PointCardResponseHandler2 handler) {
      this.handler = handler;
   }
}
