/*
 * Gson response type whose "result" field holds the payment-methods data. It starts with an empty
 * PaymentMethodsResponse, so readers never find null before setResult or parsing fills it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResultHolder
        extends ApiResponseBase {
    @SerializedName("result")
    public PaymentMethodsResponse result;

    public ResultHolder() {
        // The default instance stays in place when the parsed JSON has no "result" key.
        this.result = new PaymentMethodsResponse();
    }

    private Object handle(int methodId, Object... args) {
        // Remainder 4 replaces the result; any other remainder is handed to
        // ApiResponseBase.dispatch.
        int caseKey = methodId % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (caseKey) {
            case 4:
                PaymentMethodsResponse response = (PaymentMethodsResponse) args[0];
                this.result = response;
                return null;
        }
        return super.dispatch(caseKey, args);
    }

    public void setResult(PaymentMethodsResponse paymentMethodsResponse) {
        handle(570114, new Object[] { paymentMethodsResponse });
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
