/*
 * Extends Banner with a badge image URL, an underline color string and a bold-title flag, all
 * filled by Gson from the JSON keys in @SerializedName. When parcelling, Banner's fields are
 * written first through super and then these three in order; the Parcel constructor reads them
 * back the same way. The has-methods treat null and empty strings alike, and getUnderlineColor
 * turns the stored text into an ARGB int.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

public class CollectionExpandableMenuBanner extends Banner implements Parcelable {

    public static final Creator<CollectionExpandableMenuBanner> CREATOR = new Creator<CollectionExpandableMenuBanner>() {
        @Override
        public CollectionExpandableMenuBanner createFromParcel(Parcel in) {
            return new CollectionExpandableMenuBanner(in);
        }

        @Override
        public CollectionExpandableMenuBanner[] newArray(int size) {
            return new CollectionExpandableMenuBanner[size];
        }
    };
    /**
     * 배지 이미지 URL
     */
    @SerializedName("badgeImgUrl")
    public String mBadgeImageUrl;
    /**
     * 하단에 표시하는 라인의 컬러 정보
     */
    @SerializedName("underlineColor")
    public String mUnderlineColorString;
    /**
     * 타이틀 텍스트 굵게 표시여부
     */
    @SerializedName("bold")
    public boolean mBold;

    public CollectionExpandableMenuBanner() {

    }

    /**
     * super(in) must run first because Banner's fields were written first. The boolean travels as
     * a byte, where any non-zero value reads back as true.
     */
    public CollectionExpandableMenuBanner(Parcel in) {
        super(in);
        mBadgeImageUrl = in.readString();
        mUnderlineColorString = in.readString();
        mBold = in.readByte() != 0;
    }

    public boolean hasBadgeImageUrl() {
        return !TextUtils.isEmpty(mBadgeImageUrl);
    }

    public void setBadgeImageUrl(String mBadgeImageUrl) {
        this.mBadgeImageUrl = mBadgeImageUrl;
    }

    public boolean hasUnderlineColorString() {
        return !TextUtils.isEmpty(mUnderlineColorString);
    }

    public String getUnderlineColorString() {
        return mUnderlineColorString;
    }

    public void setUnderlineColorString(String mUnderlineColorString) {
        this.mUnderlineColorString = mUnderlineColorString;
    }

    /**
     * Returns 0 (fully transparent) whenever Color.parseColor throws, for example on unrecognized
     * text. A value such as "#FF0000" yields 0xFFFF0000 with full alpha.
     */
    public int getUnderlineColor() {
        int color = 0;
        try {
            color = Color.parseColor(mUnderlineColorString);
        } catch (Exception e) {

        }
        return color;
    }

    public void setBold(boolean bold) {
        this.mBold = bold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBadgeImageUrl);
        dest.writeString(mUnderlineColorString);
        // The boolean is written as 1 or 0 so that the constructor's readByte() != 0 restores it.
        dest.writeByte((byte) (mBold ? 1 : 0));
    }
}
