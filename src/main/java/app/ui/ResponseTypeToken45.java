/*
 * Guava TypeToken that captures the generic type ApiResult2<LinkModel> and keeps a reference to
 * its PaymentCallbackHandler owner.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResponseTypeToken45 extends TypeToken<ApiResult2<LinkModel>> {
    public final PaymentCallbackHandler owner;

    public ResponseTypeToken45(PaymentCallbackHandler paymentCallbackHandler) {
        this.owner = paymentCallbackHandler;
    }
}
