/*
 * Gson TypeToken subclass that captures the generic type ApiResponse23<ApiResponseModel> for
 * deserialization while keeping a reference to a PaymentResponseHandler8.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken109 extends TypeToken<ApiResponse23<ApiResponseModel>> {
    public final PaymentResponseHandler8 owner;

    public ResponseTypeToken109(PaymentResponseHandler8 owner) {
        this.owner = owner;
    }
}
