/*
 * Gson TypeToken subclass capturing ApiResponse3<ItemList2> as its full generic type, and also
 * holding a PaymentResultHandler14.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken16 extends TypeToken<ApiResponse3<ItemList2>> {
    public final PaymentResultHandler14 verificationSubscriber;

    public ResultTypeToken16(PaymentResultHandler14 verificationSubscriber) {
        this.verificationSubscriber = verificationSubscriber;
    }
}
