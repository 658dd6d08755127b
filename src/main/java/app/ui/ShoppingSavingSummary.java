/*
 * Gson model of shopping savings totals. All six values are kept as JSON strings, and none are
 * parsed as numbers.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ShoppingSavingSummary {
    /**
     * Mapped by exact JSON key, so renaming a field keeps the binding, but changing the annotation
     * value breaks it.
     */
    @SerializedName(value="paycoPointAcmAmt")
    public String paycoPointAcmAmt;
    @SerializedName(value="totalDiscountAmt")
    public String totalDiscountAmt;
    @SerializedName(value="totalOrderCnt")
    public String totalOrderCnt;
    @SerializedName(value="totalPaymentAmt")
    public String totalPaymentAmt;
    @SerializedName(value="paycoPointAmt")
    public String paycoPointAmt;
    @SerializedName(value="generalPaymentAmt")
    public String generalPaymentAmt;

    /**
     * Returns one of the six fields, picked by the remainder of n modulo 0x586C8949 xor
     * KeyProvider2.nextInt(): remainder 1 gives generalPaymentAmt, and remainders 2 through 6 give
     * the rest in alphabetical order of field name. Any other remainder gives null, as does an
     * unset field.
     */
    private Object handleCall(int n, Object... args) {
        String value;
        switch (n % (0x586C8949 ^ KeyProvider2.nextInt())) {
            case 1:
                value = this.generalPaymentAmt;
                break;
            case 2:
                value = this.paycoPointAcmAmt;
                break;
            case 3:
                value = this.paycoPointAmt;
                break;
            case 4:
                value = this.totalDiscountAmt;
                break;
            case 5:
                value = this.totalOrderCnt;
                break;
            case 6:
                value = this.totalPaymentAmt;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * The getters read fields directly and do not depend on the dispatcher's remainder.
     */
    public String getPaycoPointAcmAmt() {
        return this.paycoPointAcmAmt;
    }

    public String getTotalDiscountAmt() {
        return this.totalDiscountAmt;
    }

    public String getTotalOrderCnt() {
        return this.totalOrderCnt;
    }

    public String getTotalPaymentAmt() {
        return this.totalPaymentAmt;
    }

    public String getPaycoPointAmt() {
        return this.paycoPointAmt;
    }

    public String getGeneralPaymentAmt() {
        return this.generalPaymentAmt;
    }

    public Object dispatch(int n, Object... args) {
        return handleCall(n, args);
    }
}
