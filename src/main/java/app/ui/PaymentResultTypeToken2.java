/*
 * A Gson TypeToken subclass that captures ApiResponse3 of AutoPaymentItem as a generic type and
 * keeps an AutoPaymentListHandler reference.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class PaymentResultTypeToken2 extends TypeToken<ApiResponse3<AutoPaymentItem>> {
    public final AutoPaymentListHandler AutoPaymentListHandler;

    public PaymentResultTypeToken2(AutoPaymentListHandler AutoPaymentListHandler) {
        this.AutoPaymentListHandler = AutoPaymentListHandler;
    }
}
