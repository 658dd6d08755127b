/*
 * Parcelable collection carrying a banner list and optional more-data, built on
 * TitleCouponCollectionBase. Accessors send codes to dispatchDbProduct, which reduces them by the
 * same random-derived modulus and passes unmatched remainders to the parent's dispatch. The parcel
 * holds the parent's data, then the type ordinal, the more-data and the typed banner list. The
 * parcel constructor must read them back in exactly that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerDbProduct;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.CouponCollectionDbProductCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.CouponCollectionType.COUPON_COLLECTION_MORE_ACTION;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionDbProduct extends TitleCouponCollectionBase implements Parcelable {
    public static final Creator<CouponCollectionDbProduct> CREATOR = new CouponCollectionDbProductCreator();
    @SerializedName("bannerList")
    public List<CouponCollectionBannerDbProduct> mBannerList = new ArrayList();
    @SerializedName("more")
    public CouponCollectionMore mMoreData;

    public CouponCollectionDbProduct() {
    }

    public CouponCollectionDbProduct(Parcel parcel) {
        super(parcel);
        // The type is stored as an ordinal, so reordering the enum changes what existing parcels
        // decode to. An out-of-range int throws ArrayIndexOutOfBoundsException.
        this.mCollectionType = COUPON_COLLECTION.values()[parcel.readInt()];
        this.mMoreData = (CouponCollectionMore) parcel.readParcelable(CouponCollectionMore.class.getClassLoader());
        this.mBannerList = parcel.createTypedArrayList(CouponCollectionBannerDbProduct.CREATOR);
    }

    // Routes the accessors below by operation code; unknown codes go to the parent.
    private Object dispatchDbProduct(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 14:
                // Uses the parent's arrow setting only when arrow icons are enabled; otherwise it
                // forces NONE.
                if (isArrowIconEnabled()) {
                    return super.getTitleArrowIconVisible();
                }
                return TitleArrowIconVisible.NONE;
            case 36:
                if (this.mBannerList == null || this.mBannerList.isEmpty()) {
                    return COUPON_COLLECTION_MORE_ACTION.NONE;
                }
                // Example with mBannerExposeCount 3: nine banners leave six beyond the exposed
                // ones, six is at least five, so POPUP. Seven banners leave four, so NONE. Three
                // or fewer return NONE before the subtraction.
                if (this.mBannerList.size() <= mBannerExposeCount) {
                    return COUPON_COLLECTION_MORE_ACTION.NONE;
                }
                if (this.mBannerList.size() - mBannerExposeCount >= 5) {
                    return COUPON_COLLECTION_MORE_ACTION.POPUP;
                }
                return COUPON_COLLECTION_MORE_ACTION.NONE;
            case 37:
                if (this.mBannerList == null || this.mBannerList.isEmpty()) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 38:
                // True only when more-data exists and reports itself enabled, whereas case 39
                // checks presence alone.
                if (this.mMoreData == null || !this.mMoreData.isEnabled()) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 39:
                if (this.mMoreData != null) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            case 41:
                this.mMoreData = (CouponCollectionMore) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // Writes the parent first, then type, more-data and banners, matching the parcel
                // constructor's read order.
                super.writeToParcel(dest, flags);
                dest.writeInt(this.mCollectionType.ordinal());
                dest.writeParcelable(this.mMoreData, flags);
                dest.writeTypedList(this.mBannerList);
                return null;
            default:
                // Passes the already reduced code on, and the parent reduces it again.
                return super.dispatch(code, args);
        }
    }

    /**
     * Sends code 121336; the case it reaches depends on the remainder computed in
     * dispatchDbProduct.
     */
    public COUPON_COLLECTION_MORE_ACTION getMoreAction() {
        return (COUPON_COLLECTION_MORE_ACTION) dispatchDbProduct(121336, new Object[0]);
    }

    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        return (TitleArrowIconVisible) dispatchDbProduct(436694, new Object[0]);
    }

    public boolean isArrowIconEnabled() {
        return ((Boolean) dispatchDbProduct(473108, new Object[0])).booleanValue();
    }

    public void setMoreData(CouponCollectionMore moreData) {
        dispatchDbProduct(1164521, moreData);
    }

    public void setBannerList(List<CouponCollectionBannerDbProduct> bannerList) {
        // Assigned directly, bypassing the dispatcher; null is accepted.
        this.mBannerList = bannerList;
    }

    public boolean hasBanners() {
        return ((Boolean) dispatchDbProduct(545887, new Object[0])).booleanValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchDbProduct(220805, new Object[0])).intValue();
    }

    public boolean hasMoreData() {
        return ((Boolean) dispatchDbProduct(1043219, new Object[0])).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchDbProduct(605761, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchDbProduct(op, args);
    }
}
