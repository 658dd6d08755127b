/*
 * Serializable Gson model of a coupon. It maps the issueId, couponId and couponType JSON fields,
 * with couponType stored in type.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo4 implements Serializable {

    @SerializedName("issueId")
    public String issueId;

    @SerializedName("couponId")
    public String couponId;

    @SerializedName("couponType")
    public String type;
}
