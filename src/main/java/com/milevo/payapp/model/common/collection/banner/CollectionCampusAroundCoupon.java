/*
 * Holds a coupon event entry as String fields that Gson fills from the serialized names, on top of
 * the Banner fields. Every getter and setter goes through one dispatch table. The caller's code is
 * reduced modulo a divisor from MersenneRandom. Cases 11–29 each return one field, ordered by
 * field name. Cases 30–48 assign params[0] to the same fields in the same order, so each setter
 * case is its getter case plus 19. Any other code goes to Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusAroundCoupon extends Banner {
    /**
     * Gson sets each field from the JSON key named in its annotation. A key absent from the JSON
     * leaves the field null.
     */
    @SerializedName("actionUrl")
    public String actionUrl;
    @SerializedName("badge")
    public String badge;
    @SerializedName("clkTrackingUrl")
    public String clkTrackingUrl;
    @SerializedName("directCouponYn")
    public String directCouponYn;
    @SerializedName("distanceStore")
    public String distanceStore;
    @SerializedName("eventDetailYn")
    public String eventDetailYn;
    @SerializedName("evntBackgroundImgUrl")
    public String evntBackgroundImgUrl;
    @SerializedName("evntCondition")
    public String evntCondition;
    @SerializedName("evntEndYmdt")
    public String evntEndYmdt;
    @SerializedName("evntId")
    public String evntId;
    @SerializedName("evntKeyword")
    public String evntKeyword;
    @SerializedName("evntNm")
    public String evntNm;
    @SerializedName("evntStartYmdt")
    public String evntStartYmdt;
    @SerializedName("evntText")
    public String evntText;
    @SerializedName("impTrackingUrl")
    public String impTrackingUrl;
    /**
     * The table orders fields by name, so this one sits last, at cases 29 and 48.
     */
    @SerializedName("payBridgeEvnt")
    public String payBridgeEvnt;
    @SerializedName("linkTypeCd")
    public String linkTypeCd;
    @SerializedName("linkUrl")
    public String linkUrl;
    @SerializedName("mrcName")
    public String mrcName;

    private Object dispatchAroundCoupon(int type, Object... params) {
        // A code c reaches case c % d for the runtime divisor d. For example, with any d above 48,
        // code 37 stays 37 and sets evntCondition. A zero divisor throws ArithmeticException, and
        // a negative type yields a negative code that goes to the default.
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                // Codes outside 11–48 go to Banner with the already reduced value.
                return super.dispatch(code, params);
            case 11:
                return actionUrl;
            case 12:
                return badge;
            case 13:
                return clkTrackingUrl;
            case 14:
                return directCouponYn;
            case 15:
                return distanceStore;
            case 16:
                return eventDetailYn;
            case 17:
                return evntBackgroundImgUrl;
            case 18:
                return evntCondition;
            case 19:
                return evntEndYmdt;
            case 20:
                return evntId;
            case 21:
                return evntKeyword;
            case 22:
                return evntNm;
            case 23:
                return evntStartYmdt;
            case 24:
                return evntText;
            case 25:
                return impTrackingUrl;
            case 26:
                return linkTypeCd;
            case 27:
                return linkUrl;
            case 28:
                return mrcName;
            case 29:
                return payBridgeEvnt;
            case 30:
                // Setter cases cast params[0] to String. They need at least one argument, and a
                // non-String argument throws ClassCastException.
                actionUrl = (String)params[0];
                return null;
            case 31:
                badge = (String)params[0];
                return null;
            case 32:
                clkTrackingUrl = (String)params[0];
                return null;
            case 33:
                directCouponYn = (String)params[0];
                return null;
            case 34:
                distanceStore = (String)params[0];
                return null;
            case 35:
                eventDetailYn = (String)params[0];
                return null;
            case 36:
                evntBackgroundImgUrl = (String)params[0];
                return null;
            case 37:
                evntCondition = (String)params[0];
                return null;
            case 38:
                evntEndYmdt = (String)params[0];
                return null;
            case 39:
                evntId = (String)params[0];
                return null;
            case 40:
                evntKeyword = (String)params[0];
                return null;
            case 41:
                evntNm = (String)params[0];
                return null;
            case 42:
                evntStartYmdt = (String)params[0];
                return null;
            case 43:
                evntText = (String)params[0];
                return null;
            case 44:
                impTrackingUrl = (String)params[0];
                return null;
            case 45:
                linkTypeCd = (String)params[0];
                return null;
            case 46:
                linkUrl = (String)params[0];
                return null;
            case 47:
                mrcName = (String)params[0];
                return null;
            case 48:
                payBridgeEvnt = (String)params[0];
                return null;

        }

    }

    public String getEvntKeyword() {
        // 21 is a table case itself, so whenever the divisor exceeds 21 this returns evntKeyword
        // unchanged.
        return (String)dispatchAroundCoupon(21, new Object[0]);
    }

    public String getDirectCouponYn() {
        // A large code such as 739944 depends on the runtime divisor to reduce onto a case. The
        // String cast gives null if the reduced code lands on a setter case.
        return (String)dispatchAroundCoupon(739944, new Object[0]);
    }

    public String getLinkUrl() {
        return (String)dispatchAroundCoupon(1079597, new Object[0]);
    }

    public String getEvntText() {
        return (String)dispatchAroundCoupon(424574, new Object[0]);
    }

    public String getBadge() {
        return (String)dispatchAroundCoupon(36402, new Object[0]);
    }

    public String getDistanceStore() {
        return (String)dispatchAroundCoupon(545865, new Object[0]);
    }

    public String getEvntEndYmdt() {
        return (String)dispatchAroundCoupon(400309, new Object[0]);
    }

    public String getMrcName() {
        return (String)dispatchAroundCoupon(424578, new Object[0]);
    }

    public String getLinkTypeCd() {
        return (String)dispatchAroundCoupon(1128116, new Object[0]);
    }

    public void setImpTrackingUrl(String s) {
        // Setters ignore the returned value, and the argument travels as params[0].
        dispatchAroundCoupon(849144, new Object[]{s});
    }

    public void setPayBridgeEvnt(String s) {
        dispatchAroundCoupon(594418, new Object[]{s});
    }

    public String getEvntCondition() {
        return (String)dispatchAroundCoupon(97058, new Object[0]);
    }

    public void setDirectCouponYn(String s) {
        dispatchAroundCoupon(946173, new Object[]{s});
    }

    public void setDistanceStore(String s) {
        dispatchAroundCoupon(291154, new Object[]{s});
    }

    public void setEvntStartYmdt(String s) {
        dispatchAroundCoupon(145602, new Object[]{s});
    }

    public void setClkTrackingUrl(String s) {
        dispatchAroundCoupon(206242, new Object[]{s});
    }

    public String getEvntStartYmdt() {
        return (String)dispatchAroundCoupon(448833, new Object[0]);
    }

    public void setBadge(String s) {
        dispatchAroundCoupon(1079601, new Object[]{s});
    }

    public void setEvntCondition(String s) {
        // Code 37 is a table case itself and assigns evntCondition for any divisor above 37.
        dispatchAroundCoupon(37, new Object[]{s});
    }

    public void setEvntBackgroundImgUrl(String s) {
        dispatchAroundCoupon(812746, new Object[]{s});
    }

    public void setEventDetailYn(String s) {
        dispatchAroundCoupon(218375, new Object[]{s});
    }

    public String getEvntBackgroundImgUrl() {
        return (String)dispatchAroundCoupon(24277, new Object[0]);
    }

    public String getClkTrackingUrl() {
        return (String)dispatchAroundCoupon(254743, new Object[0]);
    }

    public void setEvntText(String s) {
        dispatchAroundCoupon(570153, new Object[]{s});
    }

    public void setActionUrl(String s) {
        dispatchAroundCoupon(242630, new Object[]{s});
    }

    public void setMrcName(String s) {
        dispatchAroundCoupon(545897, new Object[]{s});
    }

    public String getEventDetailYn() {
        return (String)dispatchAroundCoupon(242616, new Object[0]);
    }

    public void setEvntKeyword(String s) {
        dispatchAroundCoupon(206250, new Object[]{s});
    }

    public void setEvntNm(String s) {
        dispatchAroundCoupon(436721, new Object[]{s});
    }

    public void setLinkUrl(String s) {
        dispatchAroundCoupon(679326, new Object[]{s});
    }

    public String getEvntNm() {
        return (String)dispatchAroundCoupon(800602, new Object[0]);
    }

    public void setEvntId(String s) {
        dispatchAroundCoupon(691449, new Object[]{s});
    }

    public void setLinkTypeCd(String s) {
        dispatchAroundCoupon(570155, new Object[]{s});
    }

    public void setEvntEndYmdt(String s) {
        dispatchAroundCoupon(752098, new Object[]{s});
    }

    public String getImpTrackingUrl() {
        return (String)dispatchAroundCoupon(994685, new Object[0]);
    }

    public String getPayBridgeEvnt() {
        return (String)dispatchAroundCoupon(388189, new Object[0]);
    }

    public String getActionUrl() {
        return (String)dispatchAroundCoupon(1128101, new Object[0]);
    }

    public String getEvntId() {
        return (String)dispatchAroundCoupon(339660, new Object[0]);
    }

     @Override
    public Object dispatch(int type, Object... params){
        return dispatchAroundCoupon(type, params);
    }
}
