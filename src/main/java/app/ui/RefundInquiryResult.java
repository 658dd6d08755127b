/*
 * Holds one refund inquiry as read from JSON through Gson. Each field is bound to the key named in
 * its @SerializedName, so a Java field can be renamed without changing the mapping. Mileage
 * amounts are plain ints and stay 0 when a key is absent; text fields stay null. The dispatch
 * method reaches the two getters and all nine setters by numeric code.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundInquiryResult {

    @Expose
    @SerializedName("refundNo")
    public String refundNo;           // 환불 번호

    @Expose
    @SerializedName("queryDate")
    public String queryDate;          // 조회 날짜

    @Expose
    @SerializedName("refundMileage")
    public int refundMileage;         // 환불 적립금

    @Expose
    @SerializedName("expectRefundRestMileage")
    public int expectRefundRestMileage; // 환불 예상 적립금

    @Expose
    @SerializedName("refundRequestMileage")
    public int refundRequestMileage;     // 환불 신청 적립금

    @Expose
    @SerializedName("totalRefundRestMileage")
    public int totalRefundRestMileage;    // 총 환불 예정 적립금

    @Expose
    @SerializedName("refundFeeMileage")
    public int refundFeeMileage;          // 환불 수수료 적립금

    @Expose
    @SerializedName("refundExpectYmdText")
    public String refundExpectYmdText;   // 환불 예상일 문구

    @Expose
    @SerializedName("paymentInflowPath")
    public String paymentInflowPath;   // 결제 유입 경로

    public String getQueryDate() {
        return queryDate;
    }

    public int getTotalRefundRestMileage() {
        return totalRefundRestMileage;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setRefundMileage(int refundMileage) {
        this.refundMileage = refundMileage;
    }

    public void setExpectRefundRestMileage(int expectRefundRestMileage) {
        this.expectRefundRestMileage = expectRefundRestMileage;
    }

    public void setRefundRequestMileage(int refundRequestMileage) {
        this.refundRequestMileage = refundRequestMileage;
    }

    public void setTotalRefundRestMileage(int totalRefundRestMileage) {
        this.totalRefundRestMileage = totalRefundRestMileage;
    }

    public void setRefundFeeMileage(int refundFeeMileage) {
        this.refundFeeMileage = refundFeeMileage;
    }

    public void setRefundExpectYmdText(String refundExpectYmdText) {
        this.refundExpectYmdText = refundExpectYmdText;
    }

    public void setPaymentInflowPath(String paymentInflowPath) {
        this.paymentInflowPath = paymentInflowPath;
    }

    // Routes a call code to the matching getter or setter.
    public Object dispatch(int code, Object... params) {
        // Getter cases set result; setter cases leave it null, so every setter path returns null.
        Object result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Cases 1 and 2 mirror getQueryDate and getTotalRefundRestMileage. Case 2 returns
                // the int boxed as an Integer.
                result = queryDate;
                break;
            case 2:
                result = totalRefundRestMileage;
                break;
            case 3:
                // Integer arguments are unboxed on assignment. A null argument throws
                // NullPointerException, and a value of another type throws ClassCastException.
                expectRefundRestMileage = (Integer) params[0];
                break;
            case 4:
                paymentInflowPath = (String) params[0];
                break;
            case 5:
                // Case 5 writes the same field that case 1 reads.
                queryDate = (String) params[0];
                break;
            case 6:
                refundExpectYmdText = (String) params[0];
                break;
            case 7:
                refundFeeMileage = (Integer) params[0];
                break;
            case 8:
                refundMileage = (Integer) params[0];
                break;
            case 9:
                refundNo = (String) params[0];
                break;
            case 10:
                refundRequestMileage = (Integer) params[0];
                break;
            case 11:
                totalRefundRestMileage = (Integer) params[0];
                break;
            default:
                // Unknown remainders return null without touching any field.
                return null;
        }
        return result;
    }

    /**
     * Returns a fixed constant; nothing else in this class reads it.
     */
    public static int key() {
        return 0x586ca62b;
    }
}
