/*
 * A Guava TypeToken subclass that captures ApiResponse3 as its type and keeps the
 * PaymentResultHandler13 it was given in source.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ApiResponseTypeToken extends TypeToken<ApiResponse3> {

    public final PaymentResultHandler13 source;

    public ApiResponseTypeToken(PaymentResultHandler13 source) {
        this.source = source;
    }

}
