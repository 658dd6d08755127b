/*
 * Captures ApiResponse2 of EasyPaymentProduct as a Gson TypeToken; the callback is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken22 extends TypeToken<ApiResponse2<EasyPaymentProduct>> {
    public final ReceiptCallback owner;

    public ResultTypeToken22(ReceiptCallback receiptCallback) {
        this.owner = receiptCallback;
    }
}
