/*
 * Serializable membership summary that Gson fills from the JSON keys in its annotations. It holds
 * lists of coupons, events, merchants, notices and out-links, plus stamp information.
 * getMembershipName reads membershipName through the id-dispatch switch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MembershipSummary implements Serializable {

    @SerializedName("benefitInfo")
    public String benefitInfo;

    @SerializedName("couponList")
    public ArrayList<CouponInfo10> couponList;

    @SerializedName("couponNewYn")
    public String couponNewYn;

    @SerializedName("eventList")
    public ArrayList<EventInfo2> eventList;

    @SerializedName("merchantList")
    public ArrayList<MerchantInfo3> merchantList;

    /**
     * Kept as a String, so callers must parse it before using it as a number.
     */
    @SerializedName("merchantTotalCount")
    public String merchantTotalCount;

    @SerializedName("membershipName")
    public String membershipName;

    @SerializedName("noticeList")
    public ArrayList<Notification2> noticeList;

    @SerializedName("outLinkList")
    public ArrayList<ServiceButton> outLinkList;

    @SerializedName("stampInfo")
    public StampBoardInfo2 stampInfo;

    private Object handle(int id, Object... args) {
        // getMembershipName returns membershipName only when its fixed id leaves remainder 1
        // against the key-derived divisor; otherwise it returns null.
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 1:
                return membershipName;
            default:
                return null;
        }
    }

    public String getMembershipName() {
        return (String) handle(630761);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
