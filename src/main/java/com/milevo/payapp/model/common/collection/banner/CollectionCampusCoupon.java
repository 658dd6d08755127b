/*
 * Holds a campus coupon entry as String fields that Gson fills from the serialized names, on top
 * of the Banner fields. All accessors go through one dispatch table. A code is reduced modulo a
 * divisor from MersenneRandom, cases 11–24 return one field each in field-name order, and cases
 * 25–38 assign params[0] to the same fields in the same order. Each setter case is its getter case
 * plus 14, and unhandled codes go to Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusCoupon extends Banner {
    /**
     * A JSON key missing from the payload leaves its field null, because Gson only sets keys it
     * finds.
     */
    @SerializedName("badge")
    public String badge;
    @SerializedName("clkTrackingUrl")
    public String clkTrackingUrl;
    @SerializedName("directCouponYn")
    public String directCouponYn;
    @SerializedName("eventDetailYn")
    public String eventDetailYn;
    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("impTrackingUrl")
    public String impTrackingUrl;
    @SerializedName("evntBackgroundImgUrl")
    public String evntBackgroundImgUrl;
    @SerializedName("evntEndYmdt")
    public String evntEndYmdt;
    @SerializedName("evntId")
    public String evntId;
    @SerializedName("evntNm")
    public String evntNm;
    @SerializedName("evntStartYmdt")
    public String evntStartYmdt;
    @SerializedName("evntText")
    public String evntText;
    @SerializedName("linkTypeCd")
    public String linkTypeCd;
    @SerializedName("mrcName")
    public String mrcName;

private Object dispatchCampusCoupon(int type, Object... params){
    // A code c reaches case c % d for the runtime divisor d. For example, with any d above 38,
    // code 30 stays 30 and sets evntEndYmdt. A zero divisor throws ArithmeticException, and a
    // negative type gives a negative code that falls to the default.
    int code = type % (0x586c8949 ^ MersenneRandom.key());
    switch(code) {
        default:
            // Banner receives the reduced code rather than the original type.
            return super.dispatch(code, params);
        case 11:
            return badge;
        case 12:
            return clkTrackingUrl;
        case 13:
            return directCouponYn;
        case 14:
            return eventDetailYn;
        case 15:
            return evntBackgroundImgUrl;
        case 16:
            return evntEndYmdt;
        case 17:
            return evntId;
        case 18:
            return evntNm;
        case 19:
            return evntStartYmdt;
        case 20:
            return evntText;
        case 21:
            return impTrackingUrl;
        case 22:
            return linkTypeCd;
        case 23:
            return linkUrl;
        case 24:
            return mrcName;
        case 25:
            // Assigning cases need at least one argument in params, and it must be a String or
            // null.
            badge = (String)params[0];
            return null;
        case 26:
            clkTrackingUrl = (String)params[0];
            return null;
        case 27:
            directCouponYn = (String)params[0];
            return null;
        case 28:
            eventDetailYn = (String)params[0];
            return null;
        case 29:
            evntBackgroundImgUrl = (String)params[0];
            return null;
        case 30:
            evntEndYmdt = (String)params[0];
            return null;
        case 31:
            evntId = (String)params[0];
            return null;
        case 32:
            evntNm = (String)params[0];
            return null;
        case 33:
            evntStartYmdt = (String)params[0];
            return null;
        case 34:
            evntText = (String)params[0];
            return null;
        case 35:
            impTrackingUrl = (String)params[0];
            return null;
        case 36:
            linkTypeCd = (String)params[0];
            return null;
        case 37:
            linkUrl = (String)params[0];
            return null;
        case 38:
            mrcName = (String)params[0];
            return null;
    }
}

    public String getBadge() {
        // Large codes like 363911 depend on the runtime divisor to reduce onto a case. The String
        // cast yields null if a setter case is reached.
        return (String)dispatchCampusCoupon(363911, new Object[0]);
    }

    public String getDirectCouponYn() {
        return (String)dispatchCampusCoupon(36403, new Object[0]);
    }

    public String getEvntBackgroundImgUrl() {
        return (String)dispatchCampusCoupon(327525, new Object[0]);
    }

    public String getEvntNm() {
        return (String)dispatchCampusCoupon(72798, new Object[0]);
    }

    public String getEvntId() {
        return (String)dispatchCampusCoupon(424567, new Object[0]);
    }

    public String getEvntEndYmdt() {
        return (String)dispatchCampusCoupon(1031066, new Object[0]);
    }

    public String getImpTrackingUrl() {
        return (String)dispatchCampusCoupon(363921, new Object[0]);
    }

    public String getClkTrackingUrl() {
        return (String)dispatchCampusCoupon(1152362, new Object[0]);
    }

    public String getEventDetailYn() {
        return (String)dispatchCampusCoupon(667164, new Object[0]);
    }

    public String getLinkUrl() {
        return (String)dispatchCampusCoupon(558003, new Object[0]);
    }

    public String getLinkTypeCd() {
        return (String)dispatchCampusCoupon(12152, new Object[0]);
    }

    public String getEvntText() {
        return (String)dispatchCampusCoupon(206230, new Object[0]);
    }

    public String getMrcName() {
        // 24 is a table case itself, so for any divisor above 24 this returns mrcName directly.
        return (String)dispatchCampusCoupon(24, new Object[0]);
    }

    public String getEvntStartYmdt() {
        return (String)dispatchCampusCoupon(764209, new Object[0]);
    }

    public void setBadge(String Badge) {
        // The return value is dropped, and the argument rides in params[0].
        this.dispatchCampusCoupon(655045, new Object[]{Badge});
    }

    public void setEventDetailYn(String EventDetailYn) {
        this.dispatchCampusCoupon(48548, new Object[]{EventDetailYn});
    }

    public void setEvntBackgroundImgUrl(String EvntBackgroundImgUrl) {
        this.dispatchCampusCoupon(873389, new Object[]{EvntBackgroundImgUrl});
    }

    public void setEvntEndYmdt(String EvntEndYmdt) {
        this.dispatchCampusCoupon(388190, new Object[]{EvntEndYmdt});
    }

    public void setEvntId(String EvntId) {
        this.dispatchCampusCoupon(1018951, new Object[]{EvntId});
    }

    public void setEvntNm(String EvntNm) {
        this.dispatchCampusCoupon(958302, new Object[]{EvntNm});
    }

    public void setEvntStartYmdt(String EvntStartYmdt) {
        this.dispatchCampusCoupon(254763, new Object[]{EvntStartYmdt});
    }

    public void setEvntText(String EvntText) {
        this.dispatchCampusCoupon(206244, new Object[]{EvntText});
    }

    public void setLinkTypeCd(String LinkTypeCd) {
        this.dispatchCampusCoupon(776356, new Object[]{LinkTypeCd});
    }

    public void setLinkUrl(String LinkUrl) {
        this.dispatchCampusCoupon(691447, new Object[]{LinkUrl});
    }

    public void setMrcName(String MrcName) {
        this.dispatchCampusCoupon(473108, new Object[]{MrcName});
    }

    public void setImpTrackingUrl(String ImpTrackingUrl) {
        this.dispatchCampusCoupon(691445, new Object[]{ImpTrackingUrl});
    }

    public void setClkTrackingUrl(String ClkTrackingUrl) {
        this.dispatchCampusCoupon(558006, new Object[]{ClkTrackingUrl});
    }

    public void setDirectCouponYn(String DirectCouponYn) {
        this.dispatchCampusCoupon(181977, new Object[]{DirectCouponYn});
    }
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchCampusCoupon(type, params);
    }
}
