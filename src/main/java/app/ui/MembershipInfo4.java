/*
 * Gson-mapped membership record with nested point, card, coupon, stamp, grade, banner and event
 * sections, plus colours, URLs and Y/N flags kept as strings. equalsMembership calls handle, whose
 * branch compares only two things: point values and card English names. Each check passes when
 * either record lacks that section.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembershipInfo4 implements Serializable {

    @SerializedName("aspInfo")
    public AspInfo aspInfo;

    @SerializedName("autoSaveYn")
    public String autoSaveYn;

    @SerializedName("biImageUrl")
    public String biImageUrl;

    @SerializedName("bannerInfo")
    public BannerInfo5 bannerInfo;

    @SerializedName("cardInfo")
    public CardInfo3 cardInfo;

    @SerializedName("couponInfo")
    public CouponListResponse couponInfo;

    @SerializedName("customInfo")
    public MerchantExtraInfo customInfo;

    @SerializedName("eventList")
    public List<EventInfo3> eventList;

    @SerializedName("gradeInfo")
    public GradeInfo gradeInfo;

    @SerializedName("mainBgColor")
    public String mainBgColor;

    @SerializedName("mainTextColor")
    public String mainTextColor;

    @SerializedName("membershipCode")
    public String membershipCode;

    @SerializedName("membershipInfoUrl")
    public String membershipInfoUrl;

    @SerializedName("membershipName")
    public String membershipName;

    @SerializedName("membershipType")
    public String membershipType;

    @SerializedName("merchantYn")
    public String merchantYn;

    @SerializedName("noticeUrl")
    public String noticeUrl;

    @SerializedName("outLinkList")
    public List<ButtonLinkInfo> outLinkList;

    @SerializedName("payMembershipInfo")
    public WithdrawalAccountInfo2 payMembershipInfo;

    @SerializedName("pointInfo")
    public PointInfo3 pointInfo;

    @SerializedName("stampInfo")
    public StampBoardResponse stampInfo;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 1:
                MembershipInfo4 userMembershipInfo = (MembershipInfo4) args[0];
                // The argument must be non-null; its fields are read without a check. Example:
                // point values "100" and "120" give false. If either pointInfo is null, the point
                // check passes and the result rests on the card English names, which also pass
                // when either cardInfo is null. Two records with both sections missing count as
                // equal.
                return this.pointInfo == null || userMembershipInfo.pointInfo == null || StringUtils2.isSameString(this.pointInfo.pointValue, userMembershipInfo.pointInfo.pointValue) ? this.cardInfo == null || userMembershipInfo.cardInfo == null || StringUtils2.isSameString(this.cardInfo.getEngName(), userMembershipInfo.cardInfo.getEngName()) : false;
            default:
                return null;
        }
    }

    public boolean equalsMembership(MembershipInfo4 userMembershipInfo) {
        return (Boolean) handle(363901, userMembershipInfo);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
