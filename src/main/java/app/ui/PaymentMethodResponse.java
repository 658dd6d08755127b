/*
 * Gson model for a payment-method list response with a numeric code, a message and a list of
 * PaymentMethodListResult items. The code and message setters hand a fixed id to handle, whose
 * cases assign the field; setResult assigns the list directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.sendmoney.PaymentMethodListResult;

import java.util.ArrayList;

public class PaymentMethodResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("result")
    public ArrayList<PaymentMethodListResult> result = new ArrayList<>();
    @Expose
    @SerializedName("code")
    public int code;

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The argument is cast and unboxed, so a null or non-Integer value throws.
                this.code = (Integer) args[0];
                return null;
            case 2:
                this.message = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public void setCode(int i) {
        handle(1091701, i);
    }

    public void setMessage(String str) {
        handle(958272, str);
    }

    public void setResult(ArrayList<PaymentMethodListResult> arrayList) {
        this.result = arrayList;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
