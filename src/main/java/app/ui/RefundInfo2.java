/*
 * Gson model of one refund. It holds a certificate sequence and a refund number, and mileage
 * amounts kept as strings. It also holds the payment inflow path and three trade-number lists
 * grouped by fee kind: fixed rate, fixed amount and exemption. Getters hand back the stored values
 * as they are.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundInfo2 {
    @SerializedName("easyPaymentCertificateSeq")
    @Expose
    public long easyPaymentCertificateSeq;

    @SerializedName("refundNo")
    @Expose
    public String refundNo;

    /**
     * Mileage amounts stay strings; callers must parse them before doing arithmetic, and each may
     * be null.
     */
    @SerializedName("refundRequestMileage")
    @Expose
    public String refundRequestMileage;

    @SerializedName("refundFeeMileage")
    @Expose
    public String refundFeeMileage;
    
    @SerializedName("refundMileage")
    @Expose
    public String refundMileage;

    @SerializedName("paymentInflowPath")
    @Expose
    public String paymentInflowPath;

    @SerializedName("feeFixedRateMileageTradeNoList")
    @Expose
    public List<String> feeFixedRateMileageTradeNoList;
    
    @SerializedName("feeFixedAmountMileageTradeNoList")
    @Expose
    public List<String> feeFixedAmountMileageTradeNoList;

    @SerializedName("feeExemptionMileageTradeNoList")
    @Expose
    public List<String> feeExemptionMileageTradeNoList;

    public String getPaymentInflowPath() {
        return paymentInflowPath;
    }

    public String getRefundFeeMileage() {
        return refundFeeMileage;
    }

    public String getRefundRequestMileage() {
        return refundRequestMileage;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this object.
     */
    public List<String> getFeeFixedAmountMileageTradeNoList() {
        return feeFixedAmountMileageTradeNoList;
    }

    public List<String> getFeeFixedRateMileageTradeNoList() {
        return feeFixedRateMileageTradeNoList;
    }

    public String getRefundMileage() {
        return refundMileage;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public List<String> getFeeExemptionMileageTradeNoList() {
        return feeExemptionMileageTradeNoList;
    }

    /**
     * Returns null for every code and argument list.
     */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
