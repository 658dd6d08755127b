/*
 * Gson-mapped wrapper that carries a PaymentResult7 under the JSON key "header"; the setter writes
 * it through a selector switch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiEnvelope implements Serializable {

    @SerializedName("header")
    @Expose
    public PaymentResult7 header = null;

    public void setHeader(PaymentResult7 paymentResult7) {
        applyHeader(909751, paymentResult7);
    }

    /**
     * Only remainder 1 stores the argument; any other value leaves the header unchanged.
     */
    private Object applyHeader(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.header = (PaymentResult7) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return applyHeader(i, objArr);
    }
}
