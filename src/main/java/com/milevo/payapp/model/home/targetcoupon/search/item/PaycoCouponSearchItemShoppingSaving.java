/*
 * A mall saving entry of the coupon search list, typed SHOPPING_SAVING by its no-arg constructor
 * and filled by Gson from keys such as mallId, maxSavingRate and impTrackingUrl. getImpressionUrl
 * returns the impression tracking URL and getRequestUrl returns the click tracking URL.
 * mImpressionLogged has no JSON key and is set through setImpressionLogged. In a Parcel the base
 * type int leads, followed by an int, four strings, a float, three strings and a flag byte.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ItemTypes;
import app.ui.ShoppingSavingItemCreator;

public class PaycoCouponSearchItemShoppingSaving extends PaycoCouponSearchItemBase implements Parcelable {
    @SerializedName("mallId")
    public int mMallId;
    @SerializedName("mallName")
    public String mMallName;
    @SerializedName("mallAdvertisingSlogan")
    public String mMallAdvertisingSlogan;
    @SerializedName("mallBiImageUrl")
    public String mMallBiImageUrl;
    @SerializedName("ratePrefix")
    public String mRatePrefix;
    /**
     * Stored as a float, so it goes through writeFloat and readFloat rather than the string calls.
     */
    @SerializedName("maxSavingRate")
    public float mMaxSavingRate;
    @SerializedName("linkUrl")
    public String mLinkUrl;
    @SerializedName("impTrackingUrl")
    public String mImpressionTrackingUrl;
    @SerializedName("clkTrackingUrl")
    public String mClickTrackingUrl;

    public boolean mImpressionLogged;

    public PaycoCouponSearchItemShoppingSaving() {
        mItemType = ItemTypes.ITEM.SHOPPING_SAVING;
    }

    /**
     * The read order mirrors writeToParcel: int, strings, float, strings, byte. A mismatch would
     * misread every later field.
     */
    public PaycoCouponSearchItemShoppingSaving(Parcel in) {
        super(in);
        mMallId = in.readInt();
        mMallName = in.readString();
        mMallAdvertisingSlogan = in.readString();
        mMallBiImageUrl = in.readString();
        mRatePrefix = in.readString();
        mMaxSavingRate = in.readFloat();
        mLinkUrl = in.readString();
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        mImpressionLogged = in.readByte() != 0;
    }

    public String getImpressionUrl() {
        return mImpressionTrackingUrl;
    }

    /**
     * Returns the URL parsed from the clkTrackingUrl key.
     */
    public String getRequestUrl() {
        return mClickTrackingUrl;
    }

    public boolean isImpressionLogged() {
        return mImpressionLogged;
    }

    public void setImpressionLogged(boolean impressionLogged) {
        mImpressionLogged = impressionLogged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base type int goes first so that super(in) reads it before the mall id.
        super.writeToParcel(dest, flags);
        dest.writeInt(mMallId);
        dest.writeString(mMallName);
        dest.writeString(mMallAdvertisingSlogan);
        dest.writeString(mMallBiImageUrl);
        dest.writeString(mRatePrefix);
        dest.writeFloat(mMaxSavingRate);
        dest.writeString(mLinkUrl);
        dest.writeString(mImpressionTrackingUrl);
        dest.writeString(mClickTrackingUrl);
        dest.writeByte((byte) (mImpressionLogged ? 1 : 0));
    }

    public static final Creator<PaycoCouponSearchItemShoppingSaving> CREATOR = new ShoppingSavingItemCreator();
}
