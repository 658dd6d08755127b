/*
 * Payment history entry filled in by Gson, whose JSON keys are the same as the field names. Every
 * value is kept as a String, including the amount and the trade date-time. The getters and the
 * single setter all go through dispatchAccessor, which picks a field from the remainder of the
 * constant passed modulo a value derived from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentHistoryItem implements Serializable {
    @SerializedName("tradeYmdt")
    public String tradeYmdt; //결제일시
    @SerializedName("serviceName")
    public String serviceName; //서비스명
    @SerializedName("orderNo")
    public String orderNo; //주문번호
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmt; //총 결제금액
    @SerializedName("paymentStatusCode")
    public String paymentStatusCode; //결제상태 코드
    @SerializedName("paymentStatusName")
    public String paymentStatusName; //결제상태 명
    @SerializedName("paymentMode")
    public String paymentMode;  //결제수단

    /**
     * The constant here must reduce to the tradeYmdt case, or this getter returns another field or
     * null.
     */
    public String getTradeYmdt() {
        return (String) dispatchAccessor(1103837);
    }

    public String getServiceName() {
        return (String) dispatchAccessor(970405);
    }

    public String getOrderNo() {
        return (String) dispatchAccessor(388161);
    }

    public String getTotalPaymentAmt() {
        return (String) dispatchAccessor(1176616);
    }

    public String getPaymentStatusCode() {
        return (String) dispatchAccessor(72783);
    }

    public String getPaymentStatusName() {
        return (String) dispatchAccessor(1115964);
    }

    public String getPaymentMode() {
        return (String) dispatchAccessor(812712);
    }

    /**
     * serviceName is the only field with a setter. The other fields are set by Gson or through the
     * public fields.
     */
    public void setServiceName(String serviceName) {
        dispatchAccessor(266868, serviceName);
    }
    /**
     * Remainders 1 to 7 return a single field, and 8 assigns args[0] to serviceName, so args[0]
     * must be a String or null. Any other remainder returns null, so a getter whose constant
     * misses every case reads as null.
     */
    private Object dispatchAccessor(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: // getOrderNo
                return this.orderNo;

            case 2: // getPaymentMode
                return this.paymentMode;

            case 3: // getPaymentStatusCode
                return this.paymentStatusCode;

            case 4: // getPaymentStatusName
                return this.paymentStatusName;

            case 5: // getServiceName
                return this.serviceName;

            case 6: // getTotalPaymentAmt
                return this.totalPaymentAmt;

            case 7: // getTradeYmdt
                return this.tradeYmdt;

            case 8: // setServiceName
                this.serviceName = (String) args[0];
                return null;

            default:
                return null;
        }
    }


    /**
     * Public entry to the same switch, for callers that pass their own operation code.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchAccessor(op, args);
    }
}
