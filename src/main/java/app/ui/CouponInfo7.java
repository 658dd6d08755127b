/*
 * Serializable coupon record that Gson fills from JSON. Its two getters read the fields through a
 * selector switch instead of directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo7 implements Serializable {
    /**
     * Gson binds the JSON keys couponAdmissionNo and couponId straight to these public fields.
     */
    @SerializedName("couponAdmissionNo")
    public String couponAdmissionNo;

    @SerializedName("couponId")
    public String couponId;

    // Routes a selector code to the matching field.
    private Object handleCall(int selector, Object... args) {
        String value;
        // A remainder of 1 yields couponAdmissionNo, 2 yields couponId, and any other remainder
        // returns null. The getters cast that result to String.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                value = this.couponAdmissionNo;
                break;
            case 2:
                value = couponId;
                break;
            default:
                return null;
        }
        return value;
    }

    public String getCouponAdmissionNo() {
        // Which field comes back depends on where 1152351 falls under the run-time divisor.
        return (String) handleCall(1152351);
    }

    public String getCouponId() {
        return (String) handleCall(497332);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
