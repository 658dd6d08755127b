/*
 * Carries a smaller card registration result of six fields, filled by Gson from the annotated keys
 * or rebuilt from a Parcel. Every accessor, describeContents and writeToParcel goes through
 * dispatchInternal with a fixed code, and the code's remainder against a divisor drawn from
 * MersenneRandom on each call picks the case. The Parcel constructor reads in the order the write
 * case uses, which differs from the order the fields are declared.
 */
package com.milevo.payapp.model.payment.method.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;
import app.ui.PaymentCardRegisterResultCreator;

public class PaymentCardRegisterResultInfoV2 implements Parcelable {

    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    @SerializedName("name")
    public String name;

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    @SerializedName("badgeImageUrl")
    public String badgeImageUrl;

    @SerializedName("formatPinNo")
    public String formatPinNo;

    @SerializedName("appCardBanner")
    public Banner appCardBanner;

    /**
     * Leaves all six fields null.
     */
    public PaymentCardRegisterResultInfoV2() {
    }

    /**
     * The read order easyPaymentPgSeq, cardImageUrl, badgeImageUrl, name, formatPinNo, banner must
     * match case 11391. Here name comes fourth, although it is declared second.
     */
    public PaymentCardRegisterResultInfoV2(Parcel in) {
        easyPaymentPgSeq = in.readString();
        cardImageUrl = in.readString();
        badgeImageUrl = in.readString();
        name = in.readString();
        formatPinNo = in.readString();
        appCardBanner = in.readParcelable(Banner.class.getClassLoader());
    }

    // Accessors selected by code modulo a runtime key
    private Object dispatchInternal(int i, Object... objArr) {
        // The divisor is a constant XOR MersenneRandom.nextInt(), drawn on every call. Negative or
        // unmatched remainders return null, and a zero divisor throws ArithmeticException.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.appCardBanner;
            case 2:
                return this.badgeImageUrl;
            case 3:
                return this.cardImageUrl;
            case 4:
                return this.easyPaymentPgSeq;
            case 5:
                return this.formatPinNo;
            case 6:
                return this.name;
            case 7:
                // Setter cases cast objArr[0] and return null; an argument of the wrong type
                // throws ClassCastException.
                this.appCardBanner = (Banner) objArr[0];
                return null;
            case 8:
                this.badgeImageUrl = (String) objArr[0];
                return null;
            case 9:
                this.cardImageUrl = (String) objArr[0];
                return null;
            case 10:
                this.easyPaymentPgSeq = (String) objArr[0];
                return null;
            case 11:
                this.formatPinNo = (String) objArr[0];
                return null;
            case 12:
                this.name = (String) objArr[0];
                return null;
            case 2465:
                // 0 tells Parcel that no file descriptors are among the contents.
                return 0;
            case 11391: {
                Parcel parcel = (Parcel) objArr[0];
                // objArr[1] carries writeToParcel's boxed flags and is used only for the banner.
                int intValue = (Integer) objArr[1];
                parcel.writeString(this.easyPaymentPgSeq);
                parcel.writeString(this.cardImageUrl);
                parcel.writeString(this.badgeImageUrl);
                parcel.writeString(this.name);
                parcel.writeString(this.formatPinNo);
                parcel.writeParcelable(this.appCardBanner, intValue);
                return null;
            }
            default:
                return null;
        }
    }

    public void setCardImageUrl(String str) {
        dispatchInternal(764199, str);
    }

    public String getEasyPaymentPgSeq() {
        return (String) dispatchInternal(897624);
    }

    public void setEasyPaymentPgSeq(String str) {
        dispatchInternal(958280, str);
    }

    public String getName() {
        return (String) dispatchInternal(97046);
    }

    public void setName(String str) {
        // Passes the literal 12. When the divisor's absolute value exceeds 12 the remainder stays
        // 12 and case 12 sets name; a smaller divisor yields a different remainder and a different
        // case.
        dispatchInternal(12, str);
    }

    public void setAppCardBanner(Banner banner) {
        dispatchInternal(667157, banner);
    }

    public String getFormatPinNo() {
        return (String) dispatchInternal(278995);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Unboxes the result, so a null from the default branch throws NullPointerException.
        return (Integer) dispatchInternal(1166945);
    }

    public Banner getAppCardBanner() {
        return (Banner) dispatchInternal(145561);
    }

    public String getBadgeImageUrl() {
        return (String) dispatchInternal(1176612);
    }

    public void setBadgeImageUrl(String str) {
        dispatchInternal(145568, str);
    }

    public void setFormatPinNo(String str) {
        dispatchInternal(921891, str);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        dispatchInternal(1127351, parcel, i);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    public String getCardImageUrl() {
        return (String) dispatchInternal(291123);
    }

    /**
     * Android's Parcelable contract needs this public static creator;
     * PaymentCardRegisterResultCreator does the unmarshalling.
     */
    public static final Creator<PaymentCardRegisterResultInfoV2> CREATOR = new PaymentCardRegisterResultCreator();
}
