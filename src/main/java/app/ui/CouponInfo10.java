/*
 * Serializable coupon record whose fields Gson fills by their @SerializedName keys. getCouponType
 * goes through route, which returns couponType only for case 1. The case comes from the remainder
 * of the id modulo a value mixed from MersenneRandom, and any other remainder yields null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo10 implements Serializable {
    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.couponType;
            default:
                return null;
        }
    }

    public String getCouponType() {
        return (String) route(509461, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
    @SerializedName("couponType")
    public String couponType;
    @SerializedName("couponName")
    public String couponName;
    @SerializedName("issueId")
    public String issueId;
    @SerializedName("couponId")
    public String couponId;
    @SerializedName("couponImgUrl")
    public String couponImgUrl;
    @SerializedName("downloadableYn")
    public String downloadableYn;
    /**
     * The start and end dates are kept as plain strings, not parsed into date types.
     */
    @SerializedName("couponStartDate")
    public String couponStartDate;
    @SerializedName("couponEndDate")
    public String couponEndDate;
}
