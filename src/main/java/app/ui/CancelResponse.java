/*
 * Holds the result data returned after a payment cancellation. Gson fills it from the JSON keys
 * named in each @SerializedName, and every key starts with "cancel". Amounts stay as Strings
 * exactly as received, so any numeric parsing or formatting is left to callers. The getters return
 * the fields directly, including both mutable lists, so changes made through them affect this
 * object. getFieldValue is a second read path over most String fields, chosen by opcode and
 * reached only through dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

// 결제 취소 진행 후 취소 결과에 관한 업무 데이터를 관리합니다.
/**
 * 결제 취소 진행 후 취소 결과에 관한 업무 데이터를 관리합니다.
 */
public class CancelResponse implements Serializable {

    @SerializedName("cancelTotalVatAmt")
    public String totalVatAmount; /** 총 부가세 금액. */

    @SerializedName("cancelTotalDiscountAmt")
    public String totalDiscountAmount; /** 총 할인 금액. */

    @SerializedName("cancelLastPaymentYmdt")
    public String lastPaymentYmdt; /** 마지막 결제 일자. */

    @SerializedName("cancelCouponDiscountAmt")
    public String couponDiscountAmount; /** 쿠폰 할인 금액. */

    @SerializedName("cancelTotalTaxableAmt")
    public String totalTaxableAmount; /** 총 과세 금액. */

    @SerializedName("cancelTotalTaxfreeAmt")
    public String totalTaxfreeAmount; /** 총 면세 금액. */

    /**
     * The total payment amount has no getter and no case in getFieldValue, so code outside reads
     * this public field directly.
     */
    @SerializedName("cancelTotalPaymentAmt")
    public String totalPaymentAmount; /** 총 결제 금액. */

    @SerializedName("cancelEtcDiscountAmt")
    public String etcDiscountAmount; /** 결제취소 기타 할인액. */

    /**
     * Starts as an empty list. When the JSON has no such key and Gson builds the object through
     * the implicit no-arg constructor, the getter returns an empty list rather than null.
     */
    @SerializedName("cancelEtcDiscountPaymethodNm")
    public ArrayList<String> etcDiscountPaymethodNames = new ArrayList<>(); /** 결제취소 기타 할인 결제수단명. */

    @SerializedName("cancelGeneralPaymentAmt")
    public String generalPaymentAmount; /** 결제취소 일반결제액. */

    @SerializedName("cancelOcbDiscountAmt")
    public String ocbDiscountAmount; /** 결제취소 OCB할인액. */

    @SerializedName("cancelPaycoPointAcmAmt")
    public String paycoPointAcmAmount; /** 결제취소 페이코포인트 적립액. */

    @SerializedName("cancelPaycoPointDiscountAmt")
    public String paycoPointDiscountAmount; /** 결제취소 페이코포인트할인액. */

    @SerializedName("cancelPaycoPointAmt")
    public String paycoPointAmount; /** 결제취소 페이코포인트 금액. */

    @SerializedName("cancelMileageAcmStatusName")
    public String mileageStatusName; /** 결제취소 마일리지 적립 상태명. */

                                                   
    // 결제취소 거래 행 정보 목록
    @SerializedName("cancelTradeRowInfoList")
    public ArrayList<CancelResult> tradeRowInfoList = new ArrayList<>();

    public String getTotalVatAmt() {
        return totalVatAmount;
    }

    public String getTotalDiscountAmt() {
        return totalDiscountAmount;
    }

    /**
     * Returns lastPaymentYmdt, filled from the key cancelLastPaymentYmdt, even though the getter's
     * name differs from the field's.
     */
    public String getArrivalPaymentYmdt() {
        return lastPaymentYmdt;
    }

    public String getCouponDiscountAmt() {
        return couponDiscountAmount;
    }

    public String getTotalTaxableAmt() {
        return totalTaxableAmount;
    }

    public String getTotalTaxfreeAmt() {
        return totalTaxfreeAmount;
    }

    public String getEtcDiscountAmt() {
        return etcDiscountAmount;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries changes this response.
     */
    public ArrayList<String> getEtcDiscountPaymethodNames() {
        return etcDiscountPaymethodNames;
    }

    public String getGeneralPaymentAmt() {
        return generalPaymentAmount;
    }

    public String getOcbDiscountAmt() {
        return ocbDiscountAmount;
    }

    public String getPaycoPointAcmAmt() {
        return paycoPointAcmAmount;
    }

    public String getPaycoPointDiscountAmt() {
        return paycoPointDiscountAmount;
    }

    public String getPaycoPointAmt() {
        return paycoPointAmount;
    }

    public String getMileageStatusName() {
        return mileageStatusName;
    }

    /**
     * Also returns the live list of CancelResult rows as Gson built them, not a copy.
     */
    public ArrayList<CancelResult> getTradeRowInfoList() {
        return tradeRowInfoList;
    }
    /**
     * Returns one String field chosen by the remainder of the opcode under a divisor computed at
     * call time. Remainders with no case, such as 3, return null, and the varargs are never read.
     */
    private Object getFieldValue(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
				return this.couponDiscountAmount;
			case 2:
				return this.etcDiscountAmount;
			case 4:
				return this.generalPaymentAmount;
			case 5:
				return this.lastPaymentYmdt;
			case 6:
				return this.mileageStatusName;
			case 7:
				return this.ocbDiscountAmount;
			case 8:
				return this.paycoPointAcmAmount;
			case 9:
				return this.paycoPointAmount;
			case 10:
				return this.paycoPointDiscountAmount;
			case 11:
				return this.totalDiscountAmount;
			case 12:
				return this.totalTaxableAmount;
			case 13:
				return this.totalTaxfreeAmount;
			case 14:
				return this.totalVatAmount;
			default:
                return null;
        }
    }
/**
 * Public entry point to getFieldValue that passes the opcode and arguments through unchanged.
 */
public Object dispatch(int opcode, Object... args) {
		return getFieldValue(opcode, args);
	}
}
