/*
 * A home shortcut entry filled by Gson from JSON keys such as seqId, title and badgeCount, and
 * passed between Android components as a Parcelable. The Parcel constructor reads its fields in
 * exactly the order writeToParcel writes them, after the ViewTemplateBase part, so the two lists
 * must change together. hasBadgeImage tells callers whether a badge image URL is set.
 */
package com.milevo.payapp.model.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.ViewTemplateBase;

public class AppHomeShortcutItem extends ViewTemplateBase {

    @SerializedName("seqId")
    public int mSeqId;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("imgUrl")
    public String mImageUrl;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    @SerializedName("badgeImgUrl")
    public String mBadgeImageUrl;

    @SerializedName("badgeCount")
    public int mBadgeCount;

    public static final Parcelable.Creator<AppHomeShortcutItem> CREATOR = new Parcelable.Creator<AppHomeShortcutItem>() {
        @Override
        public AppHomeShortcutItem createFromParcel(Parcel in) {
            return new AppHomeShortcutItem(in);
        }

        @Override
        public AppHomeShortcutItem[] newArray(int size) {
            return new AppHomeShortcutItem[size];
        }
    };

    public AppHomeShortcutItem() {
        super();
    }

    /**
     * Reads the superclass data first, then an int, six strings and a final int. A field added
     * here must be added at the same position in writeToParcel, or every later read shifts.
     */
    public AppHomeShortcutItem(Parcel in) {
        super(in);
        mSeqId = in.readInt();
        mTitle = in.readString();
        mImageUrl = in.readString();
        mUrl = in.readString();
        mLoginType = in.readString();
        mLinkType = in.readString();
        mBadgeImageUrl = in.readString();
        mBadgeCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mSeqId);
        dest.writeString(mTitle);
        dest.writeString(mImageUrl);
        dest.writeString(mUrl);
        dest.writeString(mLoginType);
        dest.writeString(mLinkType);
        dest.writeString(mBadgeImageUrl);
        dest.writeInt(mBadgeCount);
    }

    public String getLinkType() {
        return mLinkType;
    }

    /**
     * Returns false for both a null and an empty URL, because TextUtils.isEmpty treats them alike.
     */
    public boolean hasBadgeImage() {
        return !TextUtils.isEmpty(mBadgeImageUrl);
    }
}
