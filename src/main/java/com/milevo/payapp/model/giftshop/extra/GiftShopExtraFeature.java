/*
 * Carries three boolean feature flags mapped from the "reservationType", "timeLimitType" and
 * "subscriptionType" JSON keys and parcels each as one byte. Only the subscription flag has a
 * getter; the other two are read through their public fields.
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopExtraFeatureCreator;

public class GiftShopExtraFeature implements Parcelable
{
    public static final Creator<GiftShopExtraFeature> CREATOR = new GiftShopExtraFeatureCreator();

    @SerializedName("reservationType")
    public boolean mReservationType;

    @SerializedName("timeLimitType")
    public boolean mTimeLimitType;

    @SerializedName("subscriptionType")
    public boolean mSubscriptionType;

    /**
     * All three flags start false.
     */
    public GiftShopExtraFeature()
    {

    }

    public GiftShopExtraFeature(Parcel in)
    {
        // Reads must follow the reservation, time-limit, subscription order used by writeToParcel;
        // since all three are bytes, a reordering would mix the flags up without any error.
        this.mReservationType = in.readByte() != 0;
        this.mTimeLimitType = in.readByte() != 0;
        this.mSubscriptionType = in.readByte() != 0;
    }

    public void setReservationType(boolean reservationType)
    {
        this.mReservationType = reservationType;
    }

    public void setTimeLimitType(boolean timeLimitType)
    {
        this.mTimeLimitType = timeLimitType;
    }

    public void setSubscriptionType(boolean subscriptionType)
    {
        this.mSubscriptionType = subscriptionType;
    }

    public boolean isSubscriptionType()
    {
        return mSubscriptionType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Each flag becomes 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte( this.mReservationType ? (byte) 1 : (byte) 0);
        dest.writeByte( this.mTimeLimitType ? (byte) 1 : (byte) 0);
        dest.writeByte( this.mSubscriptionType ? (byte) 1 : (byte) 0);
    }
}
