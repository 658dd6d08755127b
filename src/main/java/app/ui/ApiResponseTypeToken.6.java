/*
 * Captures the generic type ApiResponse3 through a Guava TypeToken subclass and keeps the
 * PaymentErrorHandler3 that made it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3>
{
  public final PaymentErrorHandler3 owner;

  public ApiResponseTypeToken(PaymentErrorHandler3 paramPaymentErrorHandler3)
  {
    this.owner = paramPaymentErrorHandler3;
  }
}
