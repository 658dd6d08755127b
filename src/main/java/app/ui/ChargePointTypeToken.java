/*
 * Guava TypeToken capturing the ApiResponse3 type. It keeps only a reference to the
 * PaymentResponseHandler4 that created it.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ChargePointTypeToken extends TypeToken<ApiResponse3> {
    public final PaymentResponseHandler4 host;

    public ChargePointTypeToken(PaymentResponseHandler4 holder) {
        this.host = holder;
    }
}
