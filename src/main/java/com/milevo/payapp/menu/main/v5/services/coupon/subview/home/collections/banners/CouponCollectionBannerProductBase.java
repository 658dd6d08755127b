/*
 * Models a product banner on top of CouponCollectionBannerBasic, with advertiser, product name,
 * discount rate, discount price and product id strings. Gson fills them from the annotated keys,
 * or they are restored from a Parcel. The getters turn null or empty into "", so views can bind
 * them without null checks, while the has methods report whether a value was actually supplied.
 * The two derived values are getDisplayTitle, which takes the advertiser name, and
 * getDiscountText, which picks one of the two discount fields.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponBannerProductBaseCreator;

public class CouponCollectionBannerProductBase extends CouponCollectionBannerBasic implements Parcelable {
    @SerializedName("advertiserName")
    public String mAdvertiserName;

    @SerializedName("productName")
    public String mProductName;

    @SerializedName("discountRate")
    public String mDiscountRate;

    @SerializedName("discountPrice")
    public String mDiscountPrice;

    @SerializedName("productId")
    public String mProductId;

    public CouponCollectionBannerProductBase() {
        // Empty Constructor.
    }

    /**
     * After the parent's block, the field order must mirror writeToParcel: advertiser, product
     * name, rate, price, id.
     */
    public CouponCollectionBannerProductBase(final Parcel pSource) {
        super(pSource);

        mAdvertiserName  = pSource.readString();
        mProductName	 = pSource.readString();
        mDiscountRate 	 = pSource.readString();
        mDiscountPrice	 = pSource.readString();
        mProductId       = pSource.readString();
    }

    /**
     * Android's Parcel machinery uses this field to rebuild instances; its logic lives in
     * CouponBannerProductBaseCreator.
     */
    public static final Creator<CouponCollectionBannerProductBase> CREATOR = new CouponBannerProductBaseCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        super.writeToParcel(pDest, pFlags);

        pDest.writeString(mAdvertiserName);
        pDest.writeString(mProductName);
        pDest.writeString(mDiscountRate);
        pDest.writeString(mDiscountPrice);
        pDest.writeString(mProductId);
    }

    // The advertiser name is used as the display title.
    @Override
    public String getDisplayTitle() {
        // Because it goes through the getter, a missing advertiser name yields "" rather than
        // null.
        return getAdvertiserName();
    }

    // Setters & Getters
    public void setProductId(final String pProductId) {
        mProductId = pProductId;
    }

    /**
     * Unlike the other getters, this returns the raw field, so the result can be null.
     */
    public String getProductId() {
        return mProductId;
    }

    public boolean hasAdvertiserName() {
        return (!TextUtils.isEmpty(mAdvertiserName));
    }

    public void setAdvertiserName(final String pAdvertiserName) {
        mAdvertiserName = pAdvertiserName;
    }

    public String getAdvertiserName() {
        return (TextUtils.isEmpty(mAdvertiserName)) ? "" : mAdvertiserName;
    }

    public boolean hasProductName() {
        return (!TextUtils.isEmpty(mProductName));
    }

    public void setProductName(final String pProductName) {
        mProductName = pProductName;
    }

    public String getProductName() {
        return (TextUtils.isEmpty(mProductName)) ? "" : mProductName;
    }

    public boolean hasDiscountRate() {
        return (!TextUtils.isEmpty(mDiscountRate));
    }

    public void setDiscountRate(final String pDiscountRate) {
        mDiscountRate = pDiscountRate;
    }

    public String getDiscountRate() {
        return (TextUtils.isEmpty(mDiscountRate)) ? "" : mDiscountRate;
    }

    public boolean hasDiscountPrice() {
        return (!TextUtils.isEmpty(mDiscountPrice));
    }

    public void setDiscountPrice(final String pDiscountPrice) {
        mDiscountPrice = pDiscountPrice;
    }

    public String getDiscountPrice() {
        return (TextUtils.isEmpty(mDiscountPrice)) ? "" : mDiscountPrice;
    }

    /**
     * The rate wins over the price. With rate "30%" and price "9,900" the result is "30%"; with
     * only the price set it is "9,900"; with neither it is "".
     */
    public String getDiscountText() {
        String discountText = "";

        if (hasDiscountRate()) {
            discountText = mDiscountRate;
        } else if (hasDiscountPrice()) {
            discountText = mDiscountPrice;
        }

        return discountText;
    }
}
