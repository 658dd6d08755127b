/*
 * Holds a related gift-shop product: id, name, image URL and an optional GiftShopExtraFeature. It
 * is filled by Gson from the keys on each field or through the four-argument constructor. It is
 * parcelled in a fixed order ending with the nested feature. getDisplayName is the one method with
 * logic: it offers a resolved name, with the raw name as fallback.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.GiftShopProductLookup;
import app.ui.RelativeProductCreator;

public class RelativeProduct implements Parcelable {
    @SerializedName("productId")
    public String mProductId;

    @SerializedName("productName")
    public String mProductName;

    @SerializedName("productImgUrl")
    public String mProductImgUrl;

    @SerializedName("extraFeature")
    public GiftShopExtraFeature mExtraFeature;


    public RelativeProduct() {
    }

    /**
     * Reads the three strings and then the nested feature, the order writeToParcel uses.
     * readParcelable gives null if null was written.
     */
    public RelativeProduct(Parcel parcel) {
        mProductId = parcel.readString();
        mProductName = parcel.readString();
        mProductImgUrl = parcel.readString();
        mExtraFeature = parcel.readParcelable(GiftShopExtraFeature.class.getClassLoader());
    }

    public RelativeProduct(String mProductId,
                           String mProductName,
                           String mProductImgUrl,
                           GiftShopExtraFeature mExtraFeature) {
        this.mProductId = mProductId;
        this.mProductName = mProductName;
        this.mProductImgUrl = mProductImgUrl;
        this.mExtraFeature = mExtraFeature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mProductId);
        dest.writeString(mProductName);
        dest.writeString(mProductImgUrl);
        // writeParcelable writes a null marker for a missing feature, so products without one
        // still round-trip.
        dest.writeParcelable(mExtraFeature, flags);
    }

    public static final Creator<RelativeProduct> CREATOR = new RelativeProductCreator();

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * Returns the stored name unchanged; getDisplayName gives the resolved form.
     */
    public String getProductName() {
        return mProductName;
    }

    /**
     * GiftShopProductLookup.resolveProductName receives both the raw name and the extra feature.
     * If it throws any exception, the raw mProductName is returned instead, which may itself be
     * null. Otherwise callers get whatever the lookup returns.
     */
    public String getDisplayName() {
        try {
            return GiftShopProductLookup.resolveProductName(mProductName, mExtraFeature);
        } catch (Exception e) {
            return mProductName;
        }
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    public String getProductImgUrl() {
        return mProductImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.mProductImgUrl = productImgUrl;
    }

    public GiftShopExtraFeature getExtraFeature() {
        return mExtraFeature;
    }

    public void setExtraFeature(GiftShopExtraFeature mExtraFeature) {
        this.mExtraFeature = mExtraFeature;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
