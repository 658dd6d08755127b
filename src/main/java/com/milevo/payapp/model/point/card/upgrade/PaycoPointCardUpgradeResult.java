/*
 * Groups the upgrade response: card details, charge account and a banner image URL, deserialized
 * by Gson from the cardInfo, chargeAccount and bannerImgUrl keys. When parcelled, the two child
 * objects are nested through writeParcelable and readParcelable, so each one's own field ordering
 * applies inside this parcel. dispatch routes an integer code through handle to a getter, a setter
 * or a Parcelable method.
 */
package com.milevo.payapp.model.point.card.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PointCardUpgradeResultCreator;
import app.ui.SwitchKey;

public class PaycoPointCardUpgradeResult implements Parcelable {
    public static final Creator<PaycoPointCardUpgradeResult> CREATOR = new PointCardUpgradeResultCreator();

    @SerializedName("cardInfo")
    public PaycoPointCardUpgradeCardInfo cardInfo;

    /**
     * The JSON key is chargeAccount while the field is chargeAccountInfo. Changing the annotation
     * value, not the field name, is what breaks the mapping.
     */
    @SerializedName("chargeAccount")
    public PaycoPointCardUpgradeChargeAccountInfo chargeAccountInfo;

    @SerializedName("bannerImgUrl")
    public String bannerImgUrl;

    public PaycoPointCardUpgradeResult() {
    }

    /**
     * Reads cardInfo, then chargeAccountInfo, then bannerImgUrl, in the order writeToParcel writes
     * them. Each child's class loader is passed so readParcelable can resolve that child's class.
     */
    public PaycoPointCardUpgradeResult(Parcel in) {
        cardInfo = in.readParcelable(PaycoPointCardUpgradeCardInfo.class.getClassLoader());
        chargeAccountInfo = in.readParcelable(PaycoPointCardUpgradeChargeAccountInfo.class.getClassLoader());
        bannerImgUrl = in.readString();
    }

    // Routes a numeric operation code to the matching accessor
    private Object handle(int code, Object... args) {
        Object result = null;
        // The operation code is matched only after reduction modulo the SwitchKey-derived value.
        switch (code % (0x586c8949 ^ SwitchKey.get())) {
            case 1:
                result = getBannerImgUrl();
                break;
            case 2:
                result = getCardInfo();
                break;
            case 3:
                result = getChargeAccountInfo();
                break;
            case 4:
                setBannerImgUrl((String) args[0]);
                break;
            case 5:
                // args[0] is cast unchecked, so the wrong child type throws ClassCastException.
                setCardInfo((PaycoPointCardUpgradeCardInfo) args[0]);
                break;
            case 6:
                setChargeAccountInfo((PaycoPointCardUpgradeChargeAccountInfo) args[0]);
                break;
            case 2465:
                result = describeContents();
                break;
            case 11391:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void setChargeAccountInfo(PaycoPointCardUpgradeChargeAccountInfo chargeAccountInfo) {
        this.chargeAccountInfo = chargeAccountInfo;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setCardInfo(PaycoPointCardUpgradeCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public PaycoPointCardUpgradeCardInfo getCardInfo() {
        return cardInfo;
    }

    public PaycoPointCardUpgradeChargeAccountInfo getChargeAccountInfo() {
        return chargeAccountInfo;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the child's class name before its contents, which readParcelable
        // needs. A null child is written so that it reads back as null.
        parcel.writeParcelable(cardInfo, flags);
        parcel.writeParcelable(chargeAccountInfo, flags);
        parcel.writeString(bannerImgUrl);
    }

}
