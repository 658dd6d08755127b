/*
 * Extends the product banner from CouponCollectionBannerDbProduct with an optional nested
 * CouponCollectionViralInfo. Gson reads it from the "viralInfo" key, and the Parcel methods append
 * it after everything the parent writes. hasViralInfo lets callers skip the viral part when it is
 * absent.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponBannerViralCreator;

/**
 * A class to represent the viral banners.
 *
 * Consists of a product banner (the super class CouponCollectionBannerDbProduct) and viral information.
 */
public class CouponCollectionBannerViral extends CouponCollectionBannerDbProduct implements Parcelable {
    @SerializedName("viralInfo")
    public CouponCollectionViralInfo mViral;

    public CouponCollectionBannerViral() {
        // Empty Constructor.
    }

    public CouponCollectionBannerViral(final Parcel pSource) {
        super(pSource);

        // This must stay the last read, to match writeToParcel. The class loader lets the nested
        // creator be found, and a null written there comes back as null.
        mViral	     	= pSource.readParcelable(CouponCollectionViralInfo.class.getClassLoader());
    }

    public static final Creator<CouponCollectionBannerViral> CREATOR = new CouponBannerViralCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        super.writeToParcel(pDest, pFlags);

        pDest.writeParcelable(mViral, pFlags);
    }

    // Setters & Getters
    public void setViralInfo(final CouponCollectionViralInfo pViral) {
        mViral = pViral;
    }

    public boolean hasViralInfo() {
        return (mViral != null);
    }
}
