/*
 * A Serializable model whose three string fields map through @SerializedName to JSON keys of the
 * same names. getSaveRate reads saveRate through handleCall and returns null when the computed
 * case is not the one that returns the field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodInfo implements Serializable {

    @SerializedName("paymentMethodName")
    public String paymentMethodName;

    @SerializedName("point")
    public String point;

    @SerializedName("saveRate")
    public String saveRate;

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return saveRate;
            default:
                return null;
        }
    }

    /**
     * @return 결제수단 적립률
     */
    public String getSaveRate() {
        return (String) handleCall(266861);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
