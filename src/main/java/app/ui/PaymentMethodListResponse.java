/*
 * Gson response model for a payment-method list, with a code, a message and a
 * PaymentMethodListResult. The setters route each value through handle under a fixed selector.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

public class PaymentMethodListResponse {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 1:
                this.code = ((Integer) objArr[0]).intValue();
                return null;
            case 2:
                this.message = (String) objArr[0];
                return null;
            case 3:
                this.result = (PaymentMethodListResult) objArr[0];
                return null;
            default:
                return null;
        }
    }

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public PaymentMethodListResult result;
    @Expose
    @SerializedName("code")
    public int code;

    public void setMessage(String str) {
        handle(509462, str);
    }

    public void setCode(int i) {
        // The int is boxed for the varargs array and unboxed again in handle before it is stored.
        handle(570111, Integer.valueOf(i));
    }

    public void setResult(PaymentMethodListResult paymentMethodListResult) {
        handle(861233, paymentMethodListResult);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
