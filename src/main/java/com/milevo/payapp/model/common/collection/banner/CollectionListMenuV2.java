/*
 * Extends CollectionBanner with a badge image URL and provides its own CREATOR. writeToParcel
 * first lets the superclass write, then writes the badge URL, the image parcelable and a fixed
 * sequence of content, content title, image URL, link URL, link and login types, title and
 * analytics strings. The Parcel constructor reads the same sequence back. TAG is computed once,
 * when the class is initialized.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.KeyProvider2;
import app.ui.StringDecoder2;

/**
 * 새로운 리스트메뉴
 *
 */
public class CollectionListMenuV2 extends CollectionBanner {

    public static final String TAG;

    static {
        int tagKey = KeyProvider2.seed();
        // The mask equals tagKey XOR 0xC74E in its low 16 bits, because (k | c) & (~k | ~c) is k
        // XOR c. For example, a key of 0xC74E gives 0.
        TAG = StringDecoder2.unscramble("", (short) ((tagKey | 0xffffc74e) & (~tagKey | ~-14514)));
    }

    public static final Parcelable.Creator<CollectionListMenuV2> CREATOR = new Parcelable.Creator<CollectionListMenuV2>() {
        @Override
        public CollectionListMenuV2 createFromParcel(Parcel in) {
            return new CollectionListMenuV2(in);
        }

        @Override
        public CollectionListMenuV2[] newArray(int size) {
            return new CollectionListMenuV2[size];
        }
    };
    /**
     * 배지 이미지 URL
     */
    @SerializedName("badgeImgUrl")
    public String mBadgeImgUrl;

    public CollectionListMenuV2() {
        super();
    }

    /**
     * After super(in), this must mirror writeToParcel field by field. mImage is read with
     * CollectionImage's class loader so that readParcelable can instantiate that type.
     */
    public CollectionListMenuV2(Parcel in) {
        super(in);
        mBadgeImgUrl = in.readString();
        mImage = in.readParcelable(CollectionImage.class.getClassLoader());
        mContent = in.readString();
        mContentTitle = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBadgeImgUrl);
        // writeParcelable stores the object's class name along with its data, which is what
        // readParcelable uses to rebuild it. A null mImage is written as null and read back as
        // null.
        dest.writeParcelable(mImage, flags);
        dest.writeString(mContent);
        dest.writeString(mContentTitle);
        dest.writeString(mImgUrl);
        dest.writeString(mUrl);
        dest.writeString(mLinkType);
        dest.writeString(mLoginType);
        dest.writeString(mTitle);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    public void setBadgeImgUrl(String badgeImgUrl) {
        this.mBadgeImgUrl = badgeImgUrl;
    }

}
