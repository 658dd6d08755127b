/*
 * Pair of payment method details that Gson maps from the JSON keys pay and cancel, and that is
 * Serializable. Both setters go through dispathc, and each of its two branches stores b[0] into
 * one field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodPair implements Serializable {
    @SerializedName("pay")
    public PaymentMethodInfo2 payment;
    @SerializedName("cancel")
    public PaymentMethodInfo2 cancel;

    private Object dispathc(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // A null passes the cast, so either field can be cleared.
                PaymentMethodInfo2 cancel = (PaymentMethodInfo2) b[0];
                this.cancel = cancel;
                return null;
            case 2:
                PaymentMethodInfo2 method = (PaymentMethodInfo2) b[0];
                this.payment = method;
                return null;
        }

        return null;
    }

    public void setCancel(PaymentMethodInfo2 cancel) {
        dispathc(873361,
                new Object[]{cancel});
    }

    public void setPayment(PaymentMethodInfo2 payment) {
        dispathc(376032,
                new Object[]{payment});
    }

    public Object dispatch(int a, Object... b) {
        return dispathc(a, b);
    }
}
