/*
 * Holds the two benefit titles and two benefit prices of a partner banner in the integrated search
 * collection; Gson fills it from the serialized names and Android carries it as a Parcelable. The
 * setters, the second-title getter, describeContents and writeToParcel each pass a code to one
 * private dispatcher. The dispatcher reduces the code by a seed-derived divisor, returns straight
 * from the matching case and forwards every other code to the parent's dispatchPublic.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.Partner11stBannerCreator;
import app.ui.DispatchSeedProvider;

/**
 *
 * 통합검색 편입한 제휴 배너 데이터
 *
 */
public class IntegratedSearchCollectionPartner11stBanner extends IntegratedSearchCollectionBannerBase implements Parcelable {
    public static final Parcelable.Creator<IntegratedSearchCollectionPartner11stBanner> CREATOR;

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1;

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2;

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1;

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2;

    /**
     * Each case returns directly. Case 20 returns mBenefitTitle2. The setter cases store args[0]
     * unchecked and return null, and a non-String argument throws ClassCastException.
     */
    private Object dispatchPartner11stBanner(int code, Object... args) {
        int caseCode = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseCode) {
            case 20:
                return this.mBenefitTitle2;
            case 21:
                this.mBenefitPrice1 = (String) args[0];
                return null;
            case 22:
                this.mBenefitPrice2 = (String) args[0];
                return null;
            case 23:
                this.mBenefitTitle1 = (String) args[0];
                return null;
            case 24:
                this.mBenefitTitle2 = (String) args[0];
                return null;
            case 2144:
                return 0;
            case 7511:
                // Parent fields go first, then title 1, title 2, price 1 and price 2. The Parcel
                // constructor reads in this same order. args[1] must be an Integer.
                Parcel parcel = (Parcel) args[0];
                super.writeToParcel(parcel, ((Integer) args[1]).intValue());
                parcel.writeString(this.mBenefitTitle1);
                parcel.writeString(this.mBenefitTitle2);
                parcel.writeString(this.mBenefitPrice1);
                parcel.writeString(this.mBenefitPrice2);
                return null;
            default:
                // Forwards the reduced code to the parent's version, bypassing the override below,
                // which would loop back here.
                return super.dispatchPublic(caseCode, args);
        }
    }

    /**
     * Gson uses this no-arg constructor, so fields absent from the JSON stay empty instead of
     * null.
     */
    public IntegratedSearchCollectionPartner11stBanner() {
        this.mBenefitTitle1 = "";
        this.mBenefitTitle2 = "";
        this.mBenefitPrice1 = "";
        this.mBenefitPrice2 = "";
    }

    public void setBenefitTitle1(String benefitTitle1) {
        dispatchPartner11stBanner(529943, benefitTitle1);
    }

    public void setBenefitTitle2(String benefitTitle2) {
        dispatchPartner11stBanner(176664, benefitTitle2);
    }

    public void setBenefitPrice1(String benefitPrice1) {
        dispatchPartner11stBanner(506901, benefitPrice1);
    }

    public void setBenefitPrice2(String benefitPrice2) {
        dispatchPartner11stBanner(468502, benefitPrice2);
    }

    /**
     * super(parcel) reads the parent's fields before these four. readString may return null, which
     * replaces the empty defaults.
     */
    public IntegratedSearchCollectionPartner11stBanner(Parcel parcel) {
        super(parcel);
        this.mBenefitTitle1 = "";
        this.mBenefitTitle2 = "";
        this.mBenefitPrice1 = "";
        this.mBenefitPrice2 = "";
        this.mBenefitTitle1 = parcel.readString();
        this.mBenefitTitle2 = parcel.readString();
        this.mBenefitPrice1 = parcel.readString();
        this.mBenefitPrice2 = parcel.readString();
    }

    public String getBenefitTitle2() {
        return (String) dispatchPartner11stBanner(591380, new Object[0]);
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchPartner11stBanner(217184, new Object[0])).intValue();
    }

    @Override
    public Object dispatchPublic(int code, Object... args) {
        return dispatchPartner11stBanner(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatchPartner11stBanner(45911, parcel, Integer.valueOf(flags));
    }

    static {
        CREATOR = new Partner11stBannerCreator();
    }
}
