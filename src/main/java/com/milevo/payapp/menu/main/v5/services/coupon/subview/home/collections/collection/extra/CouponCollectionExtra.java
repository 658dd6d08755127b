/*
 * Optional decorations for a coupon collection, read from JSON by Gson and carried through
 * parcels. The numbers are boxed, so a missing key stays null instead of becoming 0, and each
 * value comes with a hasX check to call before its getter. writeValue and readValue keep null
 * intact across a parcel round trip, so absence survives parceling. Field order in writeToParcel
 * and the Parcel constructor must match.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CouponCollectionExtra implements Parcelable {
    public static final Creator<CouponCollectionExtra> CREATOR = new Creator<CouponCollectionExtra>() {
        @Override
        public CouponCollectionExtra createFromParcel(Parcel in) {
            return new CouponCollectionExtra(in);
        }

        @Override
        public CouponCollectionExtra[] newArray(int size) {
            return new CouponCollectionExtra[size];
        }
    };

    @SerializedName("address")
    public String mAddress;
    @SerializedName("color")
    public String mColor;
    @SerializedName("timeColor")
    public String mTimeColor;
    /**
     * Boxed so that an absent expireTime can be told apart from 0. The same holds for endTime,
     * count and rankIndex.
     */
    @SerializedName("expireTime")
    public Long mExpireTime;
    @SerializedName("endTime")
    public Long mEndTime;
    @SerializedName("count")
    public Integer mCount;
    @SerializedName("rankIndex")
    public Integer mRankIndex;

    public CouponCollectionExtra() {
    }

    protected CouponCollectionExtra(Parcel in) {
        mAddress = in.readString();
        mColor = in.readString();
        mTimeColor = in.readString();
        // readValue returns null when writeValue wrote null, and otherwise returns a Long.
        mExpireTime = (Long) in.readValue(Long.class.getClassLoader());
        mEndTime = (Long) in.readValue(Long.class.getClassLoader());
        mCount = (Integer) in.readValue(Integer.class.getClassLoader());
        mRankIndex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public boolean hasAddress() {
        // Null and "" both count as no address.
        return !TextUtils.isEmpty(mAddress);
    }

    public boolean hasColor() {
        return !TextUtils.isEmpty(mColor);
    }

    public int getColor() {
        // Call only after hasColor returns true. Color.parseColor turns text such as "#FF0000"
        // into 0xFFFF0000 and throws IllegalArgumentException for text it cannot parse.
        return Color.parseColor(mColor);
    }

    public boolean hasTimeColor() {
        return !TextUtils.isEmpty(mTimeColor);
    }

    public int getTimeColor() {
        // Same rules as getColor, applied to mTimeColor; check hasTimeColor first.
        return Color.parseColor(mTimeColor);
    }

    public boolean hasExpireTime() {
        return mExpireTime != null;
    }

    public long getExpireTime() {
        // Unboxes mExpireTime, so a null value throws NullPointerException; check hasExpireTime
        // first. getEndTime, getCount and getRankIndex follow the same rule with their own
        // has-check.
        return mExpireTime;
    }

    public boolean hasEndTime() {
        return mEndTime != null;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public boolean hasCount() {
        return mCount != null;
    }

    public int getCount() {
        return mCount;
    }

    public boolean hasRankIndex() {
        return mRankIndex != null;
    }

    public int getRankIndex() {
        return mRankIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the three strings first, then the four
        // boxed values.
        dest.writeString(mAddress);
        dest.writeString(mColor);
        dest.writeString(mTimeColor);
        dest.writeValue(mExpireTime);
        dest.writeValue(mEndTime);
        dest.writeValue(mCount);
        dest.writeValue(mRankIndex);
    }
}
