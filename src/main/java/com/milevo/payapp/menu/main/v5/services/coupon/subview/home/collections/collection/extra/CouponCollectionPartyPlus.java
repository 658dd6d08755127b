/*
 * Plain holder for four nullable strings (image URL, label, link type and link URL) that Gson
 * fills from the matching JSON keys. Parcels carry them in declaration order, and CREATOR rebuilds
 * the object through the protected Parcel constructor. The class has no logic beyond this mapping.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CouponCollectionPartyPlus implements Parcelable {
    public static final Creator<CouponCollectionPartyPlus> CREATOR = new Creator<CouponCollectionPartyPlus>() {
        @Override
        public CouponCollectionPartyPlus createFromParcel(Parcel in) {
            return new CouponCollectionPartyPlus(in);
        }

        @Override
        public CouponCollectionPartyPlus[] newArray(int size) {
            return new CouponCollectionPartyPlus[size];
        }
    };

    @SerializedName("imageUrl")
    public String imageUrl;
    @SerializedName("label")
    public String label;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("linkUrl")
    public String linkUrl;

    public CouponCollectionPartyPlus() {
    }

    /**
     * Must read in the same order writeToParcel writes: imageUrl, label, linkType, linkUrl.
     */
    protected CouponCollectionPartyPlus(Parcel in) {
        imageUrl = in.readString();
        label = in.readString();
        linkType = in.readString();
        linkUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and read back as null.
        dest.writeString(imageUrl);
        dest.writeString(label);
        dest.writeString(linkType);
        dest.writeString(linkUrl);
    }
}
