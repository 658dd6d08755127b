/*
 * Holds the benefit titles, prices and discount rate prefix of a mall reward banner in the
 * integrated search collection; Gson fills it from the serialized names and Android carries it as
 * a Parcelable. The setters, the price getter, describeContents and writeToParcel each send a code
 * to one private dispatcher. The dispatcher reduces the code by a seed-derived divisor and either
 * handles it or forwards it to the parent's dispatchPublic. The Parcel constructor must read
 * fields in the same order the dispatcher writes them.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MallRewardBannerCreator;
import app.ui.DispatchSeedProvider;

/**
 *
 * 통합검색 편입한 몰관 배너 데이터
 *
 */
public class IntegratedSearchCollectionMallRewardBanner extends IntegratedSearchCollectionBannerBase implements Parcelable {
    /**
     * Parcelable contract field that Android looks up to rebuild instances; set in the static
     * initializer.
     */
    public static final Parcelable.Creator<IntegratedSearchCollectionMallRewardBanner> CREATOR;

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1;

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2;

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1;

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2;

    /**
     * All five fields are public, so code can read them directly; the only getter here returns
     * mBenefitPrice2.
     */
    @SerializedName("discountRatePrefix")
    public String mDiscountRatePrefix;

    /**
     * The code is reduced modulo 0xa00ffc5f XOR the dispatch seed before the switch. Setter cases
     * store args[0] unchecked and leave result null, and a non-String argument throws
     * ClassCastException.
     */
    private Object dispatchMallRewardBanner(int code, Object... args) {
        Object result = null;
        int caseCode = code % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (caseCode) {
            case 20:
                result = mBenefitPrice2;
                break;
            case 21:
                mBenefitPrice1 = (String) args[0];
                break;
            case 22:
                mBenefitPrice2 = (String) args[0];
                break;
            case 23:
                mBenefitTitle1 = (String) args[0];
                break;
            case 24:
                mBenefitTitle2 = (String) args[0];
                break;
            case 25:
                mDiscountRatePrefix = (String) args[0];
                break;
            // Boxed Integer 0, for callers that unbox it with intValue.
            case 2144:
                result = 0;
                break;
            case 7511: {
                Parcel parcel = (Parcel) args[0];
                // Parent fields go first, then titles 1 and 2, prices 1 and 2, and the discount
                // prefix. The Parcel constructor must read in this same order. args[1] must be an
                // Integer.
                super.writeToParcel(parcel, (Integer) args[1]);
                parcel.writeString(mBenefitTitle1);
                parcel.writeString(mBenefitTitle2);
                parcel.writeString(mBenefitPrice1);
                parcel.writeString(mBenefitPrice2);
                parcel.writeString(mDiscountRatePrefix);
                break;
            }
            default:
                // Forwards the already reduced code. The explicit super call bypasses the override
                // below, which would route back here.
                return super.dispatchPublic(caseCode, args);
        }
        return result;
    }

    /**
     * Gson uses this no-arg constructor, so fields absent from the JSON stay empty rather than
     * null.
     */
    public IntegratedSearchCollectionMallRewardBanner() {
        mBenefitTitle1 = "";
        mBenefitTitle2 = "";
        mBenefitPrice1 = "";
        mBenefitPrice2 = "";
        mDiscountRatePrefix = "";
    }

    public void setBenefitTitle1(String benefitTitle1) {
        dispatchMallRewardBanner(99863, benefitTitle1);
    }

    public void setBenefitTitle2(String benefitTitle2) {
        dispatchMallRewardBanner(261144, benefitTitle2);
    }

    public void setBenefitPrice1(String benefitPrice1) {
        dispatchMallRewardBanner(445461, benefitPrice1);
    }

    public void setBenefitPrice2(String benefitPrice2) {
        dispatchMallRewardBanner(391702, benefitPrice2);
    }

    public void setDiscountRatePrefix(String discountRatePrefix) {
        dispatchMallRewardBanner(360985, discountRatePrefix);
    }

    public String getBenefitPrice2() {
        return (String) dispatchMallRewardBanner(384020, new Object[0]);
    }

    /**
     * Reads after super(parcel) in the write order. readString can return null, so fields may be
     * null despite the empty defaults.
     */
    public IntegratedSearchCollectionMallRewardBanner(Parcel parcel) {
        super(parcel);
        mBenefitTitle1 = "";
        mBenefitTitle2 = "";
        mBenefitPrice1 = "";
        mBenefitPrice2 = "";
        mDiscountRatePrefix = "";
        mBenefitTitle1 = parcel.readString();
        mBenefitTitle2 = parcel.readString();
        mBenefitPrice1 = parcel.readString();
        mBenefitPrice2 = parcel.readString();
        mDiscountRatePrefix = parcel.readString();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchMallRewardBanner(332384, new Object[0])).intValue();
    }

    @Override
    public Object dispatchPublic(int code, Object... args) {
        return dispatchMallRewardBanner(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatchMallRewardBanner(383831, parcel, Integer.valueOf(flags));
    }

    static {
        CREATOR = new MallRewardBannerCreator();
    }
}
