/*
 * Lets Gson read the full generic type ApiResponse23<PaymentMethodInfo10> at run time, and also
 * keeps its owning handler.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultListTypeToken extends TypeToken<ApiResponse23<PaymentMethodInfo10>> {

    public final PaymentInfoDetailHandler owner;

    public ResultListTypeToken(PaymentInfoDetailHandler owner) {
        this.owner = owner;
    }
}
