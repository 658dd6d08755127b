/*
 * Serializable model with a title, an amount and a list of AmountEntry items, which Gson maps to
 * JSON keys through the SerializedName annotations.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodInfo2 implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("paymentMethodList")
    public List<AmountEntry> paymentMethodList;
    @SerializedName("amount")
    public String amount;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentMethodList(List<AmountEntry> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    // Routes an encoded call id to the matching setter.
    public Object dispatch(int i, Object... args) {
        // Remainder 1 sets amount from args[0] and remainder 3 sets title from args[0]; the
        // payment method list has no case here, so it changes only through its setter or its
        // field.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                setAmount((String) args[0]);
                break;
            case 3:
                setTitle((String) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
