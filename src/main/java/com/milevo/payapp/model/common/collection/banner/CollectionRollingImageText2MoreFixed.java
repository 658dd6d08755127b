/*
 * Extends CollectionBanner with a product brand title, and parcels it together with the inherited
 * image, content, image URL, link URL, link and login types, title and analytics strings. After
 * super writes its part, writeToParcel writes the brand title first and the rest in a fixed order,
 * which the Parcel constructor reads back identically. Unlike CollectionListMenuV2, it does not
 * parcel a content title.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

/**
 * 텍스트 2줄 롤링이미지
 *
 */
public class CollectionRollingImageText2MoreFixed extends CollectionBanner {

    public static final Parcelable.Creator<CollectionRollingImageText2MoreFixed> CREATOR = new Parcelable.Creator<CollectionRollingImageText2MoreFixed>() {
        @Override
        public CollectionRollingImageText2MoreFixed createFromParcel(Parcel in) {
            return new CollectionRollingImageText2MoreFixed(in);
        }

        @Override
        public CollectionRollingImageText2MoreFixed[] newArray(int size) {
            return new CollectionRollingImageText2MoreFixed[size];
        }
    };
    /**
     * 상품 브랜드명
     */
    @SerializedName("brandTitle")
    public String mBrandTitle;

    public CollectionRollingImageText2MoreFixed() {
        super();
    }

    /**
     * After super(in), reads the brand title, then the image through CollectionImage's class
     * loader, then nine strings in write order. Adding a field means inserting it at the same
     * position in both methods.
     */
    public CollectionRollingImageText2MoreFixed(Parcel in) {
        super(in);
        mBrandTitle = in.readString();
        mImage = in.readParcelable(CollectionImage.class.getClassLoader());
        mContent = in.readString();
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
        // The superclass data comes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(mBrandTitle);
        dest.writeParcelable(mImage, flags);
        dest.writeString(mContent);
        dest.writeString(mImgUrl);
        dest.writeString(mUrl);
        dest.writeString(mLinkType);
        dest.writeString(mLoginType);
        dest.writeString(mTitle);
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    public void setBrandTitle(String brandTitle) {
        this.mBrandTitle = brandTitle;
    }

}
