/*
 * Gson-mapped, serializable response that holds the expiring and usable coupon counts as strings.
 * Each getter passes a call id to handleCall. Its cases return one of the two fields, or null when
 * the id matches no case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponCountResponse implements Serializable {

    /**
     * Defaults to an empty string, so a response that lacks this key reads as empty rather than
     * null.
     */
    @SerializedName("expiring_coupon_cnt")
    public String expiringCouponCount = "";

    /**
     * Same empty-string default as the expiring count when the key is absent.
     */
    @SerializedName("useable_coupon_cnt")
    public String useableCouponCount = "";

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        String str;
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 1:
                str = this.expiringCouponCount;
                return str;
            case 2:
                str = this.useableCouponCount;
                return str;
            default:
                return null;
        }
    }

    public String getUseableCouponCount() {
        return (String) handleCall(303252, new Object[0]);
    }

    public String getExpiringCouponCount() {
        return (String) handleCall(376031, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
