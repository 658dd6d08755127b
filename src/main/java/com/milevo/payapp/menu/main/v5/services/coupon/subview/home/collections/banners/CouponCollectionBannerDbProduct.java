/*
 * Adds reward points, a sale end date string, a free shipping flag and a coupon usage count to the
 * fields of CouponCollectionBannerProductBase. These come from JSON through Gson and travel in a
 * Parcel. The Parcel constructor and writeToParcel both handle the parent's fields first, then
 * these four in the same order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponCollectionBannerDbProductCreator;

public class CouponCollectionBannerDbProduct extends CouponCollectionBannerProductBase implements Parcelable
{
    /**
     * Unlike the base strings, the string fields here start as null, so each has check uses
     * TextUtils.isEmpty, which treats null and empty alike.
     */
    @SerializedName("rewardPoints")
    public String mRewardPoints;

    @SerializedName("salesUpEndDate")
    public String mSaleUpEndDate;

    @SerializedName("freeShippingBadge")
    public boolean mFreeShippingBadge = false;

    @SerializedName("couponUsageCount")
    public String mCouponUseCount;

    public CouponCollectionBannerDbProduct()
    {
        ;;;;
    }

    /**
     * super(parcel) must run first because writeToParcel writes the parent's data before these
     * fields; a nonzero byte reads as true.
     */
    public CouponCollectionBannerDbProduct(final Parcel parcel)
    {
        super(parcel);

        mRewardPoints = parcel.readString();
        mSaleUpEndDate = parcel.readString();
        mFreeShippingBadge = (parcel.readByte() != 0);
        mCouponUseCount = parcel.readString();
    }

    public void setRewardPoints(final String rewardPoints)
    {
        mRewardPoints = rewardPoints;
    }

    public void setSaleUpEndDate(final String saleUpEndDate)
    {
        mSaleUpEndDate = saleUpEndDate;
    }

    public void setFreeShippingBadge(final boolean freeShippingBadge)
    {
        mFreeShippingBadge = freeShippingBadge;
    }

    public void setCouponUseCount(final String couponUseCount)
    {
        mCouponUseCount = couponUseCount;
    }

    public boolean hasCouponUseCount()
    {
        return !TextUtils.isEmpty(mCouponUseCount);
    }

    public String getCouponUseCount()
    {
        return mCouponUseCount;
    }

    public boolean hasRewardPoints()
    {
        return !TextUtils.isEmpty(mRewardPoints);
    }

    public String getRewardPoints()
    {
        return mRewardPoints;
    }

    public boolean hasSaleUpEndDate()
    {
        return !TextUtils.isEmpty(mSaleUpEndDate);
    }

    public String getSaleUpEndDate()
    {
        return mSaleUpEndDate;
    }

    public boolean isFreeShippingBadge()
    {
        return mFreeShippingBadge;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild this subclass from a Parcel.
     */
    public static final Parcelable.Creator<CouponCollectionBannerDbProduct> CREATOR = new CouponCollectionBannerDbProductCreator();

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // Parent data goes first so the Parcel constructor can hand it to super(parcel) before
        // reading these four values.
        super.writeToParcel(dest, flags);

        dest.writeString(mRewardPoints);
        dest.writeString(mSaleUpEndDate);
        dest.writeByte((byte)(mFreeShippingBadge ? 1 : 0));
        dest.writeString(mCouponUseCount);
    }
}
