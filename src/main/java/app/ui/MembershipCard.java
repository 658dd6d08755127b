/*
 * Gson model of a membership card, where each field is filled from the JSON key named in its
 * SerializedName, and Serializable lets it be written with Java serialization. The getters do not
 * read fields directly: each passes a fixed integer key to accessCardField, whose switch picks a
 * field by the key's remainder. Two cases compute their value: the card-number case formats cardNo
 * before returning it, and the free-point case combines three fields into a Boolean. Nothing
 * outside Gson or direct field access writes the fields.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MembershipCard implements Serializable {

    @SerializedName("cardNo")
    public String cardNo; // 카드번호

    @SerializedName("cardImgUrl")
    public String cardImgUrl; // 카드 이미지 URL

    @SerializedName("cardGradeName")
    public String cardGradeName; // 카드 등급명

    @SerializedName("cardGradeInfo")
    public String cardGradeInfo; // 카드 등급 문구

    @SerializedName("cardGradeColor")
    public String cardGradeColor; // 카드 등급 색상

    @SerializedName("accuPoint")
    public String accuPoint; // 누적 금액(마일리지)

    @SerializedName("accuPointName")
    public String accuPointName;

    @SerializedName("accuPointUnitName")
    public String accuPointUnitName; // 누적 단위

    @SerializedName("availPoint")
    public String availPoint; // 사용 가능 금액

    @SerializedName("availPointName")
    public String availPointName; // 사용 가능 타이틀

    @SerializedName("availPointUnitName")
    public String availPointUnitName; // 사용 가능 단위

    @SerializedName("point")
    public String point; // 포인트/쿠폰

    @SerializedName("payPointCardInfo")
    public PayPointCardInfo payPointCardInfo;

    @SerializedName("cardCancelYn")
    public String cardCancelYn; // 탈회 여부

    @SerializedName("serviceTypeCode")
    public String serviceTypeCode; // 서비스 타입

    @SerializedName("cardBiImgUrl")
    public String cardBiImgUrl; // 카드 이미지

    @SerializedName("cardBiUrl")
    public String cardBiUrl;

    @SerializedName("cardPinNo")
    public String cardPinNo;

    @SerializedName("cardStartDate")
    public String cardStartDate; // 카드 유효기간 시작일

    @SerializedName("cardEndDate")
    public String cardEndDate; // 카드 유효기간 만료일

    @SerializedName("autoSaveYn")
    public String autoSaveYn; // 자동 적립 가능 여부 Y/N

    @SerializedName("payMembershipInfo")
    public WithdrawalAccountInfo payMembershipInfo;

    @SerializedName("cardEngName")
    public String cardEngName; // 영어명

    @SerializedName("bannerInfo")
    public BannerInfo4 bannerInfo;

    @SerializedName("freePointText")
    public String freePointText;

    @SerializedName("stampInfo")
    public StampCount stampInfo;

    @SerializedName("membershipType")
    public String membershipType;

    @SerializedName("membershipBiImgUrl")
    public String membershipBiImgUrl;

    @SerializedName("membershipBiImg")
    public String membershipBiImg;

    /**
     * Each getter passes its own fixed key; which field comes back depends on that key's remainder
     * in accessCardField, not on the getter's name.
     */
    public String getCardImgUrl() {
        return (String)accessCardField(448815);
    }

    public boolean hasFreePoint() {
        // This getter unboxes the result, so a key that lands on a case returning null or a
        // non-Boolean throws instead of returning false.
        return ((Boolean)accessCardField(1043193)).booleanValue();
    }

    public String getCardNo() {
        return (String)accessCardField(278991);
    }

    public String getCardPinNo() {
        return (String)accessCardField(667152);
    }

    private Object accessCardField(int i, Object... os) {
        Object obj;
        // Unmatched remainders return null, and the String-typed getters pass that null through
        // unchanged.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                obj = this.cardBiImgUrl;
                break;
            case 2:
                obj = this.cardBiUrl;
                break;
            case 3:
                obj = this.cardCancelYn;
                break;
            case 4:
                obj = this.cardGradeColor;
                break;
            case 5:
                obj = this.cardGradeInfo;
                break;
            case 6:
                obj = this.cardImgUrl;
                break;
            case 7: {
                int seed = SeedGenerator.getCachedInt();
                // The pattern comes from CertificateUtil and is applied to cardNo by
                // ActivityUtils.format; if that yields null or an empty string, the raw cardNo is
                // returned instead.
                String formattedCardNo = ActivityUtils.format(CertificateUtil.decodeStringA("", (short) ((seed | 20764) & (~seed | ~20764))), this.cardNo);
                obj = !TextUtils.isEmpty(formattedCardNo) ? formattedCardNo : this.cardNo;
                break;
            }
            case 8:
                obj = this.cardPinNo;
                break;
            case 9:
                obj = this.cardStartDate;
                break;
            case 10:
                obj = this.freePointText;
                break;
            case 11:
                obj = this.membershipBiImgUrl;
                break;
            case 12:
                obj = this.payPointCardInfo;
                break;
            case 13:
                // True when any of three sources is present: non-empty freePointText, a
                // payPointCardInfo object, or a stampInfo object; when all three are absent the
                // result is false.
                obj = Boolean.valueOf(!TextUtils.isEmpty(this.freePointText) || this.payPointCardInfo != null || this.stampInfo != null);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public String getCardGradeName() {
        return (String)accessCardField(48523);
    }

    public String getCardGradeInfo() {
        return (String)accessCardField(254736);
    }

    public String getCardBiImgUrl() {
        return (String)accessCardField(11);
    }

    public String getCardStartDate() {
        return (String)accessCardField(655027);
    }

    public String getCardEngName() {
        return (String)accessCardField(1200878);
    }

    public String getAccuPoint() {
        return (String)accessCardField(509469);
    }

    public String getAvailPoint() {
        return (String)accessCardField(194084);
    }

    public PayPointCardInfo getPayPointCardInfo() {
        return (PayPointCardInfo)accessCardField(557992);
    }

    /**
     * Gives callers outside the class the same keyed lookup, including the null result for
     * unmatched keys.
     */
    public Object dispatch(int i, Object... os) {
        return accessCardField(i, os);
    }

    public String getMembershipType() {
        return (String)accessCardField(752070);
    }
}
