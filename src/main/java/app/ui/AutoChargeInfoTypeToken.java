/*
 * Gson type token that captures ApiResponse3<AutoChargeInfo3> so the nested generic type is
 * available when parsing.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class AutoChargeInfoTypeToken extends TypeToken<ApiResponse3<AutoChargeInfo3>> {
    public final PaymentDialogCallbackA host;

    public AutoChargeInfoTypeToken(PaymentDialogCallbackA callback) {
        host = callback;
    }
}
