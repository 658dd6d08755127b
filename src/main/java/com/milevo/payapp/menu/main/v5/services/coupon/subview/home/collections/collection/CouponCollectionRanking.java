/*
 * Models a ranked coupon collection made of banners, an optional "more" descriptor and extra data
 * that may carry a rank index, read from the JSON keys bannerList, more and extraData. As in the
 * vertical collection, the inherited mBannerExposeCount and mExpand decide which banners are
 * visible and whether the UI offers popup, expand or collapse. The expand state is parceled too,
 * as a single byte after the base fields, more data, extra data and banners, and it is read back
 * in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionExtra;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.CouponCollectionType;
import app.ui.CouponRankingCreator;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionRanking extends TitleCouponCollectionBase implements Parcelable {
    @SerializedName("more")
    public CouponCollectionMore mMoreData;

    @SerializedName("extraData")
    public CouponCollectionExtra mExtraData;

    @SerializedName("bannerList")
    public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

    public boolean mExpand = false;

    public CouponCollectionRanking() {
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.RANKING;
    }

    /**
     * The field order here must match writeToParcel exactly, because a mismatch would shift every
     * later read. Any nonzero byte restores mExpand as true.
     */
    public CouponCollectionRanking(Parcel in) {
        super(in);
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.RANKING;
        mMoreData = in.readParcelable(CouponCollectionMore.class.getClassLoader());
        mExtraData = in.readParcelable(CouponCollectionExtra.class.getClassLoader());
        mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
        mExpand = in.readByte() != 0;
    }

    public static final Creator<CouponCollectionRanking> CREATOR = new CouponRankingCreator();


    /**
     * Same rule as the vertical collection. With 10 banners and a limit of 4, six are hidden and
     * the answer is POPUP. With 6 banners and a limit of 4, two are hidden, giving EXPAND while
     * collapsed and COLLAPSE while expanded. An empty list, or one within the limit, gives NONE.
     */
    public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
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

    public boolean hasMoreData() {
        return mMoreData != null;
    }

    /**
     * A null or empty banner list gives a new empty list. When expanded, or when the limit is not
     * positive, the list itself is returned. Otherwise the result is a subList view of at most
     * mBannerExposeCount items; for example, a limit of 3 over 7 banners yields the first three.
     */
    public List<CouponCollectionBannerBasic> getVisibleBanners() {
        if (!isVisible()) {
            return new ArrayList<>();
        }

        if (mBannerList == null) {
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

    public CouponCollectionExtra getExtraData() {
        return mExtraData;
    }

    public void setExtraData(CouponCollectionExtra pExtraData) {
        mExtraData = pExtraData;
    }

    public boolean hasExtraData() {
        return mExtraData != null;
    }

    /**
     * Returns -1 when there is no extra data or the extra data carries no rank index; otherwise it
     * returns the index from the extra data.
     */
    public int getRankIndex() {
        if (hasExtraData() && mExtraData.hasRankIndex()) {
            return mExtraData.getRankIndex();
        }

        return -1;
    }

    public void setMoreData(CouponCollectionMore pMoreData) {
        mMoreData = pMoreData;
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

    /**
     * True only for a non-null, non-empty banner list; getVisibleBanners relies on this to return
     * nothing for an empty collection.
     */
    public boolean isVisible() {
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
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.RANKING;
        dest.writeParcelable(mMoreData, flags);
        dest.writeParcelable(mExtraData, flags);
        dest.writeTypedList(mBannerList);
        dest.writeByte((byte) (mExpand ? 1 : 0));
    }
}
