/*
 * Holds one coupon record that Gson fills from snake_case keys, and the class is Serializable. The
 * plain getters and three boolean checks all go through dispatchGetter, which reduces the caller's
 * code modulo a divisor built from MersenneRandom and switches on the remainder. Remainders 1 to
 * 23 return a field as it is. Remainders 24 to 26 build a comparison string at run time and test
 * cancelable, singleAllianceCouponYn or singleSiteCouponYn against it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponInfo8 implements Serializable {

    @SerializedName("site_cd")
    public String siteCd = "";

    @SerializedName("coupon_issue_auth_no")
    public String couponIssueAuthNo = "";

    @SerializedName("site_name")
    public String siteName = "";

    @SerializedName("coupon_name")
    public String couponName = "";

    /**
     * Has no initializer, so it is null until a value is assigned. The same holds for every field
     * from singleSiteCouponYn to couponId.
     */
    @SerializedName("alliance_coupon_yn")
    public String allianceCouponYn;

    @SerializedName("discount_amount")
    public String discountAmount = "";

    @SerializedName("coupon_type")
    public String couponType = "";

    @SerializedName("discount_desc")
    public String discountDesc = "";

    @SerializedName("use_start_ymd")
    public String useStartYmd = "";

    @SerializedName("use_end_ymd")
    public String useEndYmd = "";

    @SerializedName("site_url")
    public String siteUrl = "";

    @SerializedName("coupon_issue_id")
    public String couponIssueId = "";

    @SerializedName("coupon_use_yn")
    public String couponUseYn = "";

    @SerializedName("site_image")
    public String siteImage = "";

    @SerializedName("trade_no")
    public String tradeNo = "";

    /**
     * Kept as text; isCancelable compares it with a string built in dispatchGetter rather than
     * parsing a boolean.
     */
    @SerializedName("cancelable")
    public String cancelable = "";

    @SerializedName("single_site_coupon_yn")
    public String singleSiteCouponYn;

    @SerializedName("event_coupon_yn")
    public String eventCouponYn;

    @SerializedName("caution")
    public String caution;

    @SerializedName("coupon_sub_type")
    public String couponSubType;

    @SerializedName("use_site_info")
    public String useSiteInfo;

    @SerializedName("coupon_pay_type")
    public String couponPayType;

    @SerializedName("single_alliance_coupon_yn")
    public String singleAllianceCouponYn;

    @SerializedName("alliance_coupon_no")
    public String allianceCouponNo;

    @SerializedName("coupon_id")
    public String couponId;

    /**
     * Cases 1 to 23 follow the field names in alphabetical order, leaving out cancelable and
     * singleAllianceCouponYn, which only the comparison branches read. A remainder outside 1 to 26
     * returns null, and the boolean getters' unboxing cast of null throws NullPointerException.
     */
    private Object dispatchGetter(int action, Object... args) {
        Object result;
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.allianceCouponNo;
                break;
            case 2:
                result = this.allianceCouponYn;
                break;
            case 3:
                result = this.caution;
                break;
            case 4:
                result = this.couponId;
                break;
            case 5:
                result = this.couponIssueAuthNo;
                break;
            case 6:
                result = this.couponIssueId;
                break;
            case 7:
                result = this.couponName;
                break;
            case 8:
                result = this.couponPayType;
                break;
            case 9:
                result = this.couponSubType;
                break;
            case 10:
                result = this.couponType;
                break;
            case 11:
                result = this.couponUseYn;
                break;
            case 12:
                result = this.discountAmount;
                break;
            case 13:
                result = this.discountDesc;
                break;
            case 14:
                result = this.eventCouponYn;
                break;
            case 15:
                result = this.singleSiteCouponYn;
                break;
            case 16:
                result = this.siteCd;
                break;
            case 17:
                result = this.siteImage;
                break;
            case 18:
                result = this.siteName;
                break;
            case 19:
                result = this.siteUrl;
                break;
            case 20:
                result = this.tradeNo;
                break;
            case 21:
                result = this.useEndYmd;
                break;
            case 22:
                result = this.useSiteInfo;
                break;
            case 23:
                result = this.useStartYmd;
                break;
            // Key shorts come from KeyTable.getIntValue XORed with fixed constants. Each character
            // is shifted by a per-position key and then turned back into a character by its
            // ShiftStrategy.
            case 24:
                short shortKey1 = (short) (KeyTable.getIntValue() ^ (short) 0x5496);
                short padKey1 = (short) (KeyTable.getIntValue() ^ (short) 0x57c8);
                char[] encoded1 = "\u0016".toCharArray();
                int[] decoded1 = new int[encoded1.length];
                StringCursor cursor1 = new StringCursor("\u0016");
                int idx1 = 0;

                while (cursor1.hasNext()) {
                    int rawChar1 = cursor1.nextChar();
                    ShiftStrategy shift1 = ShiftStrategy.forCode(rawChar1);
                    int shifted1 = shift1.measure(rawChar1);
                    // The masked expression equals XOR, because (a | b) & (~a | ~b) keeps only the
                    // bits set in exactly one operand. The added key is therefore padKey1 * idx1
                    // XOR shortKey1.
                    shifted1 = ((padKey1 * idx1 | shortKey1) & (~(padKey1 * idx1) | ~shortKey1)) + shifted1;
                    decoded1[idx1] = shift1.transform(shifted1);
                    // Adds one whatever the parity of idx1: for 2, (2 & 1) + (2 | 1) = 0 + 3 = 3,
                    // and for 3, 1 + 3 = 4. The final idx1 is the length of the built string.
                    idx1 = (idx1 & 1) + (idx1 | 1);
                }

                String decodedString1 = new String(decoded1, 0, idx1);
                // String.equals returns false for a null cancelable, so a missing value reads as
                // not cancelable.
                result = decodedString1.equals(this.cancelable);
                break;
            // AppUtils2.decodeWithKey builds the comparison text from two keys derived from fresh
            // MersenneRandom values. The second key is randomB XOR a constant, by the same masked
            // pattern as above.
            case 25:
                int randomA = MersenneRandom.nextInt();
                int randomB = MersenneRandom.nextInt();
                String packedValue = AppUtils2.decodeWithKey("\n", (short) (~-28181 & randomA | ~randomA & ~0x6e14),
                        (short) ((randomB | (short) 0xc254) & (~randomB | ~(short) 0xc254)));
                // A null singleAllianceCouponYn makes this false.
                result = packedValue.equals(this.singleAllianceCouponYn);
                break;
            // Uses the same building loop as case 24, but the seeds come from
            // RandomGenerator.getSeedInt and the per-position key also mixes in ShortTable.values,
            // cycled by index.
            case 26:
                int seedVal1 = RandomGenerator.getSeedInt();
                short rawSeed1 = (short) (~-24436 & seedVal1 | ~seedVal1 & ~0x5f73);
                int seedVal2 = RandomGenerator.getSeedInt();
                short rawSeed2 = (short) (~-23703 & seedVal2 | ~seedVal2 & ~0x5c96);
                char[] encoded2 = "+".toCharArray();
                int[] decoded2 = new int[encoded2.length];
                StringCursor cursor2 = new StringCursor("+");
                int idx2 = 0;

                while (cursor2.hasNext()) {
                    int rawChar2 = cursor2.nextChar();
                    ShiftStrategy shift2 = ShiftStrategy.forCode(rawChar2);
                    int shifted2 = shift2.measure(rawChar2);
                    // (rawSeed1 & rawSeed1) + (rawSeed1 | rawSeed1) is twice rawSeed1, and + binds
                    // tighter than ^. The key is therefore ShortTable.values[idx2 mod length] XOR
                    // (2 * rawSeed1 + idx2 * rawSeed2).
                    int key2 = ShortTable.values[idx2 % ShortTable.values.length] ^ (rawSeed1 & rawSeed1) + (rawSeed1 | rawSeed1) + idx2 * rawSeed2;
                    shifted2 = key2 + shifted2;
                    decoded2[idx2] = shift2.transform(shifted2);
                    idx2 = (idx2 & 1) + (idx2 | 1);
                }

                String decodedString2 = new String(decoded2, 0, idx2);
                result = decodedString2.equals(this.singleSiteCouponYn);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int action, Object... args) {
        return dispatchGetter(action, args);
    }

    /**
     * Each getter casts the dispatchGetter result, so it returns the intended field only when its
     * code reduces to that field's case.
     */
    public String getSiteCd() {
        return (String) dispatchGetter(363916);
    }

    public String getCouponIssueAuthNo() {
        return (String) dispatchGetter(1128095);
    }

    public String getSiteName() {
        return (String) dispatchGetter(630778);
    }

    public String getCouponName() {
        return (String) dispatchGetter(764197);
    }

    public String getAllianceCouponYn() {
        return (String) dispatchGetter(145562);
    }

    public String getDiscountAmount() {
        return (String) dispatchGetter(727812);
    }

    public String getCouponType() {
        return (String) dispatchGetter(1018930);
    }

    public String getDiscountDesc() {
        return (String) dispatchGetter(1103843);
    }

    public String getUseStartYmd() {
        return (String) dispatchGetter(1031073);
    }

    public String getUseEndYmd() {
        return (String) dispatchGetter(97061);
    }

    public String getSiteUrl() {
        return (String) dispatchGetter(1006809);
    }

    public String getCouponIssueId() {
        return (String) dispatchGetter(703546);
    }

    public String getCouponUseYn() {
        return (String) dispatchGetter(994671);
    }

    public String getSiteImage() {
        return (String) dispatchGetter(946157);
    }

    public String getTradeNo() {
        return (String) dispatchGetter(873380);
    }

    /**
     * Expects a Boolean from one of the comparison branches, and is true only when the compared
     * field equals the built string.
     */
    public boolean isCancelable() {
        return (boolean) dispatchGetter(424574);
    }

    public boolean isSingleSiteCoupon() {
        return (boolean) dispatchGetter(12156);
    }

    public String getEventCouponYn() {
        return (String) dispatchGetter(885504);
    }

    public String getCaution() {
        return (String) dispatchGetter(436683);
    }

    public String getCouponSubType() {
        return (String) dispatchGetter(436689);
    }

    /**
     * Passes 22 directly: for any divisor d whose magnitude exceeds 22, 22 % d is 22, which is the
     * useSiteInfo case.
     */
    public String getUseSiteInfo() {
        return (String) dispatchGetter(22);
    }

    public String getCouponPayType() {
        return (String) dispatchGetter(460948);
    }

    public boolean isSingleAllianceCoupon() {
        return (boolean) dispatchGetter(181975);
    }

    public String getAllianceCouponNo() {
        return (String) dispatchGetter(909751);
    }

    public String getCouponId() {
        return (String) dispatchGetter(691414);
    }

    public String getSingleSiteCouponYn() {
        return (String) dispatchGetter(1091715);
    }
}
