/*
 * Settings for a coupon collection's "more" behavior: three flags plus a link URL, filled by Gson
 * and carried through parcels. Each boolean is written as one byte, 1 or 0, and any non-zero byte
 * reads back as true. Several getters are aliases for the same field, so changing one field
 * changes every getter that reads it.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponCollectionMore implements Parcelable {
    public static final Creator<CouponCollectionMore> CREATOR = new Creator<CouponCollectionMore>() {
        @Override
        public CouponCollectionMore createFromParcel(Parcel in) {
            return new CouponCollectionMore(in);
        }

        @Override
        public CouponCollectionMore[] newArray(int size) {
            return new CouponCollectionMore[size];
        }
    };

    /**
     * Primitive booleans, so a key missing from the JSON leaves them false.
     */
    @SerializedName("enabled")
    public boolean mEnabled;
    @SerializedName("titleArrowVisible")
    public boolean mTitleArrowVisible;
    @SerializedName("expandable")
    public boolean mExpandable;
    @SerializedName("linkUrl")
    public String mLinkUrl;

    public CouponCollectionMore() {
    }

    protected CouponCollectionMore(Parcel in) {
        // Reads in the order writeToParcel writes: enabled, titleArrowVisible, expandable, then
        // linkUrl.
        mEnabled = in.readByte() != 0;
        mTitleArrowVisible = in.readByte() != 0;
        mExpandable = in.readByte() != 0;
        mLinkUrl = in.readString();
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Alias of isEnabled.
     */
    public boolean isMoreEnabled() {
        return mEnabled;
    }

    public boolean isTitleArrowVisible() {
        return mTitleArrowVisible;
    }

    /**
     * isTitleArrowVisible, isTitleArrowEnabled and isArrowEnabled all return mTitleArrowVisible.
     */
    public boolean isTitleArrowEnabled() {
        return mTitleArrowVisible;
    }

    public boolean isArrowEnabled() {
        return mTitleArrowVisible;
    }

    public boolean isExpandable() {
        return mExpandable;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only 0 or 1 is written, so reading back with != 0 restores the exact value.
        dest.writeByte((byte) (mEnabled ? 1 : 0));
        dest.writeByte((byte) (mTitleArrowVisible ? 1 : 0));
        dest.writeByte((byte) (mExpandable ? 1 : 0));
        dest.writeString(mLinkUrl);
    }
}
