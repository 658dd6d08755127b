/*
 * Gson type token for an ApiResponse3 wrapping CancellationInfo2, kept together with the
 * AutoPaymentTask it was built for.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ApiResponseTypeToken12 extends TypeToken<ApiResponse3<CancellationInfo2>> {
    public final AutoPaymentTask source;

    public ApiResponseTypeToken12(AutoPaymentTask source) {
        this.source = source;
    }
}
