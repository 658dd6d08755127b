/*
 * Serializable order summary that Gson fills from the JSON keys named in @SerializedName. Two
 * getters read requestYmdt and sellerOrderReferenceKey through dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderSummary implements Serializable {
    @SerializedName("orderTitle")
    public String orderTitle;

    @SerializedName("payExpiryYmdt")
    public String payExpiryYmdt;

    @SerializedName("requestYmdt")
    public String requestYmdt;

    @SerializedName("orderSheetType")
    public String orderSheetType;
    @SerializedName("reserveOrderNo")
    public String reserveOrderNo;
    @SerializedName("sellerOrderReferenceKey")
    public String sellerOrderReferenceKey;
    @SerializedName("serviceName")
    public String serviceName;
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmt;

    private Object dispatch(int i, Object... objArr) {
        // str stays null, so any remainder other than 1 or 2 yields null.
        String str = null;
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.requestYmdt;
            case 2:
                return this.sellerOrderReferenceKey;
            default:
                return str;
        }
    }

    /**
     * Returns the raw requestYmdt string without parsing it. It is null when the JSON omitted that
     * key or when the remainder misses case 1.
     */
    public String getRequestYmdt() {
        return (String) dispatch(715671, new Object[0]);
    }

    public String getSellerOrderReferenceKey() {
        return (String) dispatch(339642, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
