/*
 * Holds a payment summary parsed by Gson from the named JSON keys, and is Serializable so it can
 * be passed whole. Amounts and the order count are kept as the strings received. Each getter asks
 * readField for a fixed opcode. readField returns the field selected by the remainder of that
 * opcode, or null for any remainder outside 1 to 9.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentSummary3 implements Serializable {
    @SerializedName("lastOrder")
    public PaymentOrderInfo lastOrder;
    @SerializedName("generalPaymentAmt")
    public String generalPaymentAmt;
    @SerializedName("mainEasyPaymentPg")
    public PgAccountInfo mainEasyPaymentPg;
    @SerializedName("paycoPointAcmAmt")
    public String paycoPointAcmAmt;
    @SerializedName("paycoPointAmt")
    public String paycoPointAmt;
    @SerializedName("totalDiscountAmt")
    public String totalDiscountAmt;
    @SerializedName("firstEasyPaymentPg")
    public PgAccountInfo firstEasyPaymentPg;
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmt;
    @SerializedName("totalOrderCnt")
    public String totalOrderCnt;

    private Object readField(int opCode, Object... args) {
        // The divisor mixes 0x586c8949 with the next MersenneRandom value, so the case reached
        // depends on that value as well as on opCode. A zero divisor makes % throw
        // ArithmeticException.
        int k = opCode % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (k) {
            case 1:
                return firstEasyPaymentPg;
            case 2:
                return generalPaymentAmt;
            case 3:
                return lastOrder;
            case 4:
                return mainEasyPaymentPg;
            case 5:
                return paycoPointAcmAmt;
            case 6:
                return paycoPointAmt;
            case 7:
                return totalDiscountAmt;
            case 8:
                return totalOrderCnt;
            case 9:
                return totalPaymentAmt;
            default:
                return null;
        }
    }

    /**
     * An Object[] passed here is forwarded as the varargs array itself.
     */
    public Object dispatch(int opCode, Object... args) {
        return readField(opCode, args);
    }

    /**
     * Casting the null from the default case succeeds, so an unset field or an unmatched remainder
     * reaches the caller as null.
     */
    public PaymentOrderInfo getLastOrder() {
        return (PaymentOrderInfo) readField(412423);
    }

    public String getGeneralPaymentAmt() {
        return (String) readField(1140222);
    }

    public PgAccountInfo getMainEasyPaymentPg() {
        return (PgAccountInfo) readField(509464);
    }

    public String getPaycoPointAcmAmt() {
        return (String) readField(206215);
    }

    public String getPaycoPointAmt() {
        return (String) readField(1152356);
    }

    public String getTotalDiscountAmt() {
        return (String) readField(12137);
    }

    public PgAccountInfo getFirstEasyPaymentPg() {
        return (PgAccountInfo) readField(897621);
    }

    public String getTotalPaymentAmt() {
        return (String) readField(242609);
    }

    public String getTotalOrderCnt() {
        return (String) readField(1043188);
    }
}
