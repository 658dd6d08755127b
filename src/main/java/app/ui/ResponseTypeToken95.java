/*
 * Captures ApiResponse23<PaymentMethodInfo10> as a Gson type token and keeps the given selector.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken95 extends TypeToken<ApiResponse23<PaymentMethodInfo10>> {
    public final PayMethodSelector payload;

    public ResponseTypeToken95(PayMethodSelector payload) {
        this.payload = payload;
    }
}
