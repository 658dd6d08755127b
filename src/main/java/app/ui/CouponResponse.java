/*
 * Gson-mapped coupon payment data whose setters all write through one private switch. Each setter
 * passes a command code, and the remainder of that code modulo a runtime divisor from BaseKey
 * selects which field receives params[0].
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class CouponResponse {

    @SerializedName("paymentAmount")
    public int paymentAmount;                      // 결제금액

    @SerializedName("mrcName")
    public String mrcName;                         // 머천트명

    @SerializedName("couponImgUrl")
    public String couponImgUrl;                    // 쿠폰이미지 URL

    @SerializedName("mrcCode")
    public String mrcCode;                         // 가맹점코드

    @SerializedName("otcNumber")
    public String otcNumber;

    /**
     * A remainder with no matching case writes nothing, and every path returns null.
     */
    private Object dispatchSet(int operation, Object... params) {
        switch (operation % (0x586c8949 ^ BaseKey.get())) {
            case 1:
                this.couponImgUrl = (String) params[0];
                break;
            case 2:
                this.mrcCode = (String) params[0];
                break;
            case 3:
                this.mrcName = (String) params[0];
                break;
            case 4:
                this.otcNumber = (String) params[0];
                break;
            case 5:
                // Unboxes params[0]; a null or non-Integer value throws here.
                this.paymentAmount = (int) params[0];
                break;
        }
        return null;
    }

    public void setPaymentAmount(int paymentAmount) {
        dispatchSet(934015, paymentAmount);
    }

    public void setMrcName(String mrcName) {
        dispatchSet(521593, mrcName);
    }

    public void setOtcNumber(String otcNumber) {
        dispatchSet(1091704, otcNumber);
    }

    public void setMrcCode(String mrcCode) {
        dispatchSet(1164482, mrcCode);
    }

    public void setCouponImgUrl(String couponImgUrl) {
        // Code 1 reaches case 1 whenever the divisor's magnitude exceeds 1, since 1 modulo such a
        // divisor is 1.
        dispatchSet(1, couponImgUrl);
    }

    /**
     * Forwards the args array as the params array, so the value to store must be args[0].
     */
    public Object dispatch(int cmd, Object... args) {
        return dispatchSet(cmd, args);
    }
}
