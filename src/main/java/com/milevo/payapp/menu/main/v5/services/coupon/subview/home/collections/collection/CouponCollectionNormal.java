/*
 * Models a vertically listed coupon collection with a title, an optional "more" descriptor and a
 * list of banners, filled from the JSON keys more and bannerList. The inherited mBannerExposeCount
 * caps how many banners show while collapsed. mExpand switches between that capped list and the
 * full list, and getBannerMoreAction picks which control the UI offers from the hidden count and
 * mExpand. Parceling writes the base fields, then the more data, then the banners, and the Parcel
 * constructor reads them back in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.CouponCollectionNormalCreator;
import app.ui.CouponCollectionType;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionNormal extends TitleCouponCollectionBase implements Parcelable {

    @SerializedName("more")
    public CouponCollectionMore mMoreData;

    @SerializedName("bannerList")
    public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

    /**
     * Set from outside; it decides whether getVisibleBanners returns the full list or only the
     * first mBannerExposeCount entries, and whether the more action is EXPAND or COLLAPSE.
     */
    public boolean mExpand = false;

    public CouponCollectionNormal() {
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL;
    }

    public CouponCollectionNormal(Parcel in) {
        super(in);
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL;
        mMoreData = in.readParcelable(CouponCollectionMore.class.getClassLoader());
        mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
    }

    public static final Creator<CouponCollectionNormal> CREATOR = new CouponCollectionNormalCreator();

    /**
     * Counts the banners beyond the expose limit. With 8 banners and a limit of 3, five are
     * hidden, so the answer is POPUP. With 6 banners and a limit of 3, three are hidden, so it is
     * EXPAND while collapsed or COLLAPSE while expanded. With 3 or fewer banners nothing is
     * hidden, so it is NONE.
     */
    public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getBannerMoreAction() {
        if ( mBannerList == null || mBannerList.isEmpty() ) {
            return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
        }

        if (mBannerList.size() <= mBannerExposeCount) {
            return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
        }

        if (mBannerList.size() - mBannerExposeCount >= 5) {
            return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
        }

        if (mBannerList.size() - mBannerExposeCount < 5) {
            return mExpand ? CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.COLLAPSE
                    : CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.EXPAND;

        }

        return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
    }

    /**
     * A non-positive limit means no cap. The capped case returns a subList view backed by
     * mBannerList, not a copy; for example, a limit of 3 over 2 banners yields both.
     */
    public List<CouponCollectionBannerBasic> getVisibleBanners() {
        if (!hasBanners()) {
            return new ArrayList<>();
        }

        if (mExpand) {
            return mBannerList;
        }

        if (mBannerExposeCount <= 0) {
            return mBannerList;
        }
        return mBannerList.subList(0, Math.min(mBannerExposeCount, mBannerList.size()));
    }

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
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NORMAL;
        dest.writeParcelable(mMoreData, flags);
        dest.writeTypedList(mBannerList);
    }
}
