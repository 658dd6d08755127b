/*
 * Gson-mapped coupon record; each field is bound to the JSON key of the same name, so renaming a
 * field keeps its serialized key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon information.
 */
public class CouponInfo
{
    @SerializedName("couponType")
    public String couponType;

    @SerializedName("couponId")
    public String couponId;

    @SerializedName("issueId")
    public String issueId;

    @SerializedName("mealId")
    public String mealId;
}
