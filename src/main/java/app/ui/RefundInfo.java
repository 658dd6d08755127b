/*
 * Holds refund details that Gson fills from the JSON keys named in the SerializedName annotations,
 * with every value kept as a String. The class is Serializable so it can travel in a Bundle. The
 * refundExpectDate field reads the refundExpectDateText key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundInfo implements Serializable {
    @SerializedName("refundBankName")

    public String refundBankName;

    @SerializedName("refundAccountNo")

    public String refundAccountNo;

    @SerializedName("refundAmount")

    public String refundAmount;

    @SerializedName("refundRequestAmount")

    public String refundRequestAmount;

    @SerializedName("refundFeeAmount")

    public String refundFeeAmount;

    @SerializedName("refundStatusCode")

    public String refundStatusCode;

    @SerializedName("refundStatusText")

    public String refundStatusText;

    @SerializedName("refundStatusGuidanceText")

    public String refundStatusGuidanceText;

    @SerializedName("refundExpectDateText")

    public String refundExpectDate;

    @SerializedName("refundStatusDateText")
    public String refundStatusDateText;

    // dispatches the entry points by their case number
    private Object handle(int i, Object... args) {
        // Only case 1 returns the expected date. Every other result returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return refundExpectDate;
            default:
                return null;
        }
    }

    /**
     * Returns the expected date only when the fixed code lands on case 1. Otherwise it returns
     * null.
     */
    public String getRefundExpectDate() {
        return (String) handle(36391);
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
