/*
 * Models a horizontally scrolled coupon collection with a title, an optional "more" descriptor and
 * banners read from the JSON keys more and bannerList. Unlike the vertical variant, it has no
 * expand state and no visible-banner cut-off. The title arrow appears only when the more data asks
 * for it. Parceling appends the more data and the banners after the base fields, in the same order
 * the Parcel constructor reads them.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.CouponCollectionNormalHorizontalCreator;
import app.ui.CouponCollectionType;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionNormalHorizontal extends TitleCouponCollectionBase implements Parcelable {
    @SerializedName("more")
    public CouponCollectionMore mMoreData;

    @SerializedName("bannerList")
    public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

    public CouponCollectionNormalHorizontal() {
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL_HORIZONTAL;
    }

    /**
     * The read order must mirror writeToParcel: base fields, then more data, then banners; the
     * type is fixed to NORMAL_HORIZONTAL after the base has read its fields.
     */
    public CouponCollectionNormalHorizontal(Parcel in) {
        super(in);
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL_HORIZONTAL;
        mMoreData = in.readParcelable(CouponCollectionMore.class.getClassLoader());
        mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
    }

    public static final Creator<CouponCollectionNormalHorizontal> CREATOR = new CouponCollectionNormalHorizontalCreator();

    /**
     * Hides the arrow when there is no more data or the more data does not ask for an arrow;
     * otherwise the base class decides which arrow form to show.
     */
    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        if (!isArrowIconVisible()) {
            return TitleArrowIconVisible.NONE;
        } else {
            return super.getTitleArrowIconVisible();
        }
    }

    public boolean isArrowIconVisible() {
        if (mMoreData != null && mMoreData.isTitleArrowVisible()) {
            return true;
        }
        return false;
    }

    public boolean isExpandable() {
        if (mMoreData != null && mMoreData.isExpandable()) {
            return true;
        }
        return false;
    }

    public void setMoreData(CouponCollectionMore pMoreData) {
        mMoreData = pMoreData;
    }

    public boolean hasBanners() {
        return mBannerList != null && !mBannerList.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBannerList(List<CouponCollectionBannerBasic> couponList) {
        mBannerList = couponList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL_HORIZONTAL;
        dest.writeParcelable(mMoreData, flags);
        dest.writeTypedList(mBannerList);
    }
}
