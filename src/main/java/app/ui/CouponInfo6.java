/*
 * Holds one coupon record read by Gson, with each public field bound to a JSON key through
 * @SerializedName, and implements Serializable so the record can be passed around as one object.
 * The fields are public and can be read directly or through the getters. Only couponId,
 * couponType, state, publisherName and couponName have setters. toString builds a labeled text
 * dump of a subset of the fields. Each label comes from a decoder call or an inline code-point
 * loop, and most values are followed by one shared separator.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 쿠폰 정보
 */
public class CouponInfo6 implements Serializable {

    public static final int UNSET_INT = -7;

    @SerializedName("membershipName")
    public String membershipName;

    @SerializedName("orderName")
    public String orderName;

    @SerializedName("approveDayOfWeek")
    public String approveDayOfWeek;

    @SerializedName("useEndYmdt")
    public String useEndYmdt;

    @SerializedName("useBtnInfo")
    public PopupInfo2 useBtnInfo;

    @SerializedName("couponId")
    public String couponId;

    @SerializedName("couponName")
    public String couponName;

    @SerializedName("publisherName")
    public String publisherName;

    @SerializedName("usePlaceName")
    public String usePlaceName;

    @SerializedName("mealId")
    public String mealId;

    /**
     * Primitive int, so when the key is absent the field stays 0 and a zero count cannot be told
     * apart from a missing one.
     */
    @SerializedName("ownCount")
    public int ownCount;

    @SerializedName("state")
    public String state;

    @SerializedName("publisherBiImgUrl")
    public String publisherBiImgUrl;

    @SerializedName("approveCount")
    public int approveCount;//승인수.

    @SerializedName("serialNo")
    public String serialNo;

    @SerializedName("couponCont")
    public String couponCont;

    @SerializedName("approveStartTime")
    public String approveStartTime;//‘승인시작시간’

    @SerializedName("excldMrc")
    public String excldMrc;

    /**
     * 기프트전환가능여부
     */
    @SerializedName("enableSendGift")
    public String enableSendGift;

    @SerializedName("minAmount")
    public String minAmount;

    @SerializedName("")
    public String extraText;

    @SerializedName("contactUs")
    public String contactUs;

    @SerializedName("mrcCd")
    public String mrcCd;

    /**
     * '지점명.
     */
    @SerializedName("mrcName")
    public String mrcName;

    /**
     * '카테고리명'
     */
    @SerializedName("mrcGroupName")
    public String mrcGroupName;

    /**
     * 발행처 ID
     */
    @SerializedName("issueId")
    public String issueId;

    /**
     * 쿠폰유형
     */
    @SerializedName("couponType")
    public String couponType;

    /**
     * 쿠폰사용유형
     */
    @SerializedName("couponUseType")
    public String couponUseType;

    @SerializedName("chnlType")
    public String chnlType;

    @SerializedName("usePossibleYmd")
    public String usePossibleYmd;

    /**
     * 사용처URL
     */
    @SerializedName("usePlaceUrl")
    public String usePlaceUrl;

    /**
     * 사용시작일시
     */
    @SerializedName("useStartYmdt")
    public String useStartYmdt;

    @SerializedName("errorMessageForUsing")
    public String errorMessageForUsing;

    @SerializedName("errorCodeForUsing")
    public String errorCodeForUsing;

    @SerializedName("availableDateInfo")
    public String availableDateInfo;

    @SerializedName("overUseEndYmdtYn")
    public String overUseEndYmdtYn;

    @SerializedName("rewardDetailScheme")
    public String rewardDetailScheme;


    @SerializedName("receivedGiftMessageInfo")
    public TransferMessage receivedGiftMessageInfo;

    @SerializedName("serialType")
    public String serialType;

    @SerializedName("discountYn")
    public String discountYn;

    @SerializedName("dupDiscountYn")
    public String dupDiscountYn;

    @SerializedName("approveEndTime")
    public String approveEndTime;

    /**
     * Starts as an empty list rather than null, so a record built without this key still has a
     * list to read.
     */
    @SerializedName("couponTagList")
    public ArrayList<String> couponTagList = new ArrayList<String>();

    @SerializedName("bonusCondName")
    public String bonusCondName;

    @SerializedName("bonusBenefitName")
    public String bonusBenefitName;

    @SerializedName("payCardCode")
    public String payCardCode;

    @SerializedName("payBankCode")
    public String payBankCode;

    @SerializedName("payMethodType")
    public String payMethodType;

    @SerializedName("reIssuePeriodType")
    public String reIssuePeriodType;

    @SerializedName("reIssueType")
    public String reIssueType;

    @SerializedName("rewardGuideMessage")
    public String rewardGuideMessage;

    @SerializedName("appExpsureColor")
    public String appExpsureColor;

    @SerializedName("approveDayOfWeekText")
    public String approveDayOfWeekText;

    @SerializedName("approveYmdt")
    public String approveYmdt;


    @SerializedName("issueLimitYn")
    public String issueLimitYn;

    @SerializedName("issueOnceCount")
    public String issueOnceCount;

    @SerializedName("issueLimitCount")
    public String issueLimitCount;

    @SerializedName("issueCondType")
    public String issueCondType;

    @SerializedName("issueCondApplyType")
    public String issueCondApplyType;

    @SerializedName("publisherType")
    public String publisherType;

    @SerializedName("sendGiftInfo")
    public GiftSendInfo sendGiftInfo;

    @SerializedName("approveTimeCheckYn")
    public String approveTimeCheckYn;

    @SerializedName("approveStat")
    public String approveStat;

    @SerializedName("issueYmdt")
    public String issueYmdt;

    @SerializedName("issueStartYmdt")
    public String issueStartYmdt;

    @SerializedName("issueEndYmdt")
    public String issueEndYmdt;

    @SerializedName("usableYn")
    public String usableYn;

    @SerializedName("discountAmount")
    public String discountAmount;

    @SerializedName("couponCount")
    public int couponCount;

    @SerializedName("flagIconType")
    public String flagIconType;

    /**
     * Boxed Integer, unlike the int counts, so an absent value stays null instead of defaulting to
     * 0.
     */
    @SerializedName("daysUntilUseEndYmdt")
    public Integer daysUntilUseEndYmdt;

    @SerializedName("orderNo")
    public String orderNo;

    /**
     * No initializer, so this stays null when the key is absent and callers of getLinkButtons must
     * handle null.
     */
    @SerializedName("linkButtons")
    public List<LinkInfo> linkButtons;

    @SerializedName("membershipCode")
    public String membershipCode;

    @SerializedName("couponImgUrl")
    public String couponImgUrl;

    @SerializedName("caution")
    public String caution;

    public String getMembershipName() {
        return membershipName;
    }

    public String getOrderName() {
        return orderName;
    }


    public String getApproveDayOfWeek() {
        return approveDayOfWeek;
    }

    public String getUseEndYmdt() {
        return useEndYmdt;
    }

    public PopupInfo2 getUseBtnInfo() {
        return useBtnInfo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getUsePlaceName() {
        return usePlaceName;
    }

    public String getEnableSendGift() {
        return enableSendGift;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getUsePlaceUrl() {
        return usePlaceUrl;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getExcldMrc() {
        return excldMrc;
    }

    public String getMealId() {
        return mealId;
    }

    public String getUseStartYmdt() {
        return useStartYmdt;
    }


    public String getPublisherName() {
        return publisherName;
    }

    public List<LinkInfo> getLinkButtons() {
        return this.linkButtons;
    }

    public String getApproveStartTime() {
        return approveStartTime;
    }

    public String getBonusCondName() {
        return bonusCondName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns the field's own list instance, so changes made by the caller show up in this record.
     */
    public ArrayList<String> getCouponTagList() {
        return couponTagList;
    }

    public int getApproveCount() {
        return approveCount;
    }

    public String getCaution() {
        return caution;
    }

    public String getCouponUseType() {
        return couponUseType;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public GiftSendInfo getSendGiftInfo() {
        return sendGiftInfo;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getOwnCount() {
        return ownCount;
    }

    public String getRewardGuideMessage() {
        return rewardGuideMessage;
    }

    public String getMembershipCode() {
        return membershipCode;
    }

    public String getAppExpsureColor() {
        return appExpsureColor;
    }

    public String getApproveStat() {
        return approveStat;
    }

    public String getApproveEndTime() {
        return approveEndTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOverUseEndYmdtYn() {
        return overUseEndYmdtYn;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getAvailableDateInfo() {
        return availableDateInfo;
    }

    public String getCouponCont() {
        return couponCont;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getUsePossibleYmd() {
        return usePossibleYmd;
    }

    public String getApproveYmdt() {
        return approveYmdt;
    }

    public String getErrorCodeForUsing() {
        return errorCodeForUsing;
    }

    public String getBonusBenefitName() {
        return bonusBenefitName;
    }

    public String getSerialType() {
        return serialType;
    }

    public String getApproveDayOfWeekText() {
        return approveDayOfWeekText;
    }

    public TransferMessage getReceivedGiftMessageInfo() {
        return receivedGiftMessageInfo;
    }

    public String getPublisherBiImgUrl() {
        return publisherBiImgUrl;
    }

    public String getRewardDetailScheme() {
        return rewardDetailScheme;
    }


    /**
     * Concatenates a header, a sequence of label-and-value segments and a closing phrase into one
     * string. Because values are joined with string concatenation, a null field is printed as the
     * text null rather than throwing.
     */
    @Override
    public String toString() {
        // Each decoder key is a seed value XORed with a constant and then cast to short, which
        // keeps only its low 16 bits.
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x4a9b)));
        // appended after every value
        String separator = TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x52e6),
                (short) (ShiftSeed.value() ^ 0x4c07));
        // couponType is written first with no label of its own, directly after the header.
        builder.append(couponType + separator);
        builder.append(LabelDecoder.decode("", (short) (SwitchSeed.value() ^ 0xffff96ec),
                (short) (SwitchSeed.value() ^ -7054)))
                .append(couponId + separator);

        // Both keys for the issueId label are computed once, before the loop, so every position
        // uses the same offset and step.
        short offsetKey = (short) (OffsetSeed.value() ^ 0x6a68);
        short stepKey = (short) (OffsetSeed.value() ^ 0x3848);
        // The array is sized by the source's char length, which is at least its code point count,
        // so every decoded code point fits.
        int[] issueIdLabel = new int["".length()];
        CodePointIterator issueIdIterator = new CodePointIterator("");
        int issueIdLength = 0;
        while (issueIdIterator.hasNext()) {
            int codePoint = issueIdIterator.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // The table key cycles by position modulo the table length; with four keys, position 5
            // uses keys[1].
            short tableKey = KeyTable.keys[issueIdLength % KeyTable.keys.length];
            // The shift grows with position: at position 2 with stepKey 3 and offsetKey 1, the
            // inner term is 2*3+1 = 7, which is XORed with the table key and then subtracted from
            // the index before it is mapped back to a code point.
            issueIdLabel[issueIdLength] = mapper.fromIndex(index - (tableKey ^ (issueIdLength * stepKey + offsetKey)));
            issueIdLength++;
        }
        // Only the first issueIdLength entries are turned into text, so unfilled array slots are
        // never included.
        builder.append(new String(issueIdLabel, 0, issueIdLength)).append(issueId + separator);

        // The mealId and state segments are appended in one chained statement, each value keeping
        // its trailing separator.
        builder.append(StringDecoder.decodeKeyed("", (short) (MaskSeed.value() ^ 0x2582),
                (short) (MaskSeed.value() ^ 0x4c69)))
                .append(mealId + separator)
                .append(MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0x5fb9)))
                .append(state + separator);
        builder.append(WordDecoder.decode("", (short) (PadSeed.value() ^ 0xffff8bc8),
                (short) (PadSeed.value() ^ -17832)))
                .append(approveStat + separator);
        builder.append(SymbolDecoder.decode("", (short) (BaseSeed.value() ^ 0xf20)))
                .append(overUseEndYmdtYn + separator);
        builder.append(LabelDecoder.decodeSecondary("", (short) (MaskSeed.value() ^ 0x7564),
                (short) (MaskSeed.value() ^ 0x6b83)))
                .append(enableSendGift + separator);

        // This loop uses one key plus the position; with dateKey 10, position 3 subtracts 13 from
        // the mapped index.
        short dateKey = (short) (SwitchSeed.value() ^ 0xffff9eee);
        int[] dateLabel = new int["".length()];
        CodePointIterator dateIterator = new CodePointIterator("");
        int dateLength = 0;
        while (dateIterator.hasNext()) {
            int codePoint = dateIterator.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            dateLabel[dateLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (dateKey + dateLength));
            dateLength++;
        }
        builder.append(new String(dateLabel, 0, dateLength)).append(availableDateInfo + separator)
                .append(SymbolDecoder.decodeSecondary("", (short) (PadSeed.value() ^ 0xffffa521)))
                .append(serialType + separator);

        // Unlike the two loops above, this one adds its shift instead of subtracting it.
        short serialKey = (short) (BaseSeed.value() ^ 0x3941);
        int[] serialLabel = new int["".length()];
        CodePointIterator serialIterator = new CodePointIterator("");
        int serialLength = 0;
        while (serialIterator.hasNext()) {
            int codePoint = serialIterator.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int doubledKey = serialKey + serialKey;
            // With serialKey 5, position 1 and index 20, the result index is 10 + 1 + 20 = 31
            // before it is mapped back.
            serialLabel[serialLength] = mapper.fromIndex(doubledKey + serialLength + index);
            serialLength++;
        }
        // serialNo is followed by a separately decoded token instead of the shared separator.
        builder.append(new String(serialLabel, 0, serialLength))
                .append(serialNo + TokenDecoder.decode("", (short) (SwitchSeed.value() ^ 0xffffc096),
                        (short) (SwitchSeed.value() ^ 0xffffb545)));
        // The closing phrase is appended last, after every field segment.
        builder.append(PhraseDecoder.decode("", (short) (PadSeed.value() ^ 0xffff95bb),
                (short) (PadSeed.value() ^ 0xffffb96c)));
        return builder.toString();
    }
}
