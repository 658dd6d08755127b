/*
 * Gson-mapped, serializable stamp board coupon holding issuance flags, a link, expiry text, a
 * stamp list and the board id; only the issuable flag has an accessor, served through a keyed
 * dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StampBoardCoupon implements Serializable {
    @SerializedName("couponIssuableYn")
    public String couponIssuableYn;

    @SerializedName("couponIssueButtonState")
    public String couponIssueButtonState;

    @SerializedName("couponIssueLinkUrl")
    public String couponIssueLinkUrl;

    @SerializedName("expiredText")
    public String expiredText;

    @SerializedName("stampList")
    public List<StampInfo> stampList;

    @SerializedName("stampBoardId")
    public String stampBoardId;

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value(); any remainder but 1
        // returns null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 1:
            return this.couponIssuableYn;
        default:
            return null;
        }
    }

    public String getCouponIssuableYn() {
        return (String) dispatchInternal(788451, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
