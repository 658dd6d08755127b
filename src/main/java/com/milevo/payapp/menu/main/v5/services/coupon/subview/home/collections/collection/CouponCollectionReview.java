/*
 * Models a review-style coupon collection that Gson can fill through its annotated fields or that
 * can be rebuilt from a Parcel. Every public method forwards to dispatchReview with an integer
 * code. That code is reduced modulo a seed-derived value and switched on, and any code matching no
 * case falls through to the base class's invoke. Parceling reads the base state first, then the
 * more-data object, then the banner list, so writing must follow that same order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerReview;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import java.util.ArrayList;
import java.util.List;

import app.ui.CouponCollectionType;
import app.ui.DispatchSeedProvider;
import app.ui.ReviewCollectionCreator;

public class CouponCollectionReview extends TitleCouponCollectionBase
        implements Parcelable {
    @SerializedName("bannerList")
    public List<CouponCollectionBannerReview> mBannerList;
    @SerializedName("more")
    public CouponCollectionMore mMoreData;
    public static final Parcelable.Creator<CouponCollectionReview> CREATOR;

    static {
        CREATOR = new ReviewCollectionCreator();
    }

    /**
     * Starts with an empty banner list, so callers see an empty list rather than null until
     * setBannerList replaces it.
     */
    public CouponCollectionReview() {
        mBannerList = new ArrayList();
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.REVIEW;
    }

    public CouponCollectionReview(Parcel source) {
        super(source);
        mBannerList = new ArrayList();
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.REVIEW;
        // Reads more-data before banners, matching the write order in case 7511; swapping them
        // would misread the parcel.
        mMoreData = (CouponCollectionMore) source.readParcelable(CouponCollectionMore.class.getClassLoader());
        mBannerList = source.createTypedArrayList(CouponCollectionBannerReview.CREATOR);
    }

    private Object dispatchReview(int c, Object... args) {
        // The remainder takes the sign of c, so the positive codes passed in here give a result
        // from 0 up to one less than the modulus's magnitude.
        int code = c % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (code) {
            case 2144:
                return 0;
            case 7511:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(dest, flags);
                // The type is reassigned only after the base class has written its state, so it
                // changes this object and not the bytes already written.
                mCollectionType = CouponCollectionType.COUPON_COLLECTION.REVIEW;
                dest.writeParcelable(mMoreData, flags);
                dest.writeTypedList(mBannerList);
                return null;
            case 13:
                // The arrow is hidden whenever hasArrowIcon() is false; otherwise the base class
                // decides.
                return !hasArrowIcon() ? TitleCouponCollectionBase.TitleArrowIconVisible.NONE : super.getTitleArrowIconVisible();
            case 35:
                // Only five or more hidden banners give POPUP. With an expose count of 3, 8
                // banners leave 5 hidden, so the result is POPUP. 6 banners leave 3 hidden, so the
                // result is NONE. A null list, an empty list or one no longer than the expose
                // count also gives NONE.
                if (mBannerList == null || mBannerList.isEmpty()) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                } else if (mBannerList.size() <= mBannerExposeCount) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                } else if (mBannerList.size() - mBannerExposeCount >= 5) {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
                } else {
                    return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                }
            case 36:
                return mBannerList != null && !mBannerList.isEmpty();
            case 37:
                return mMoreData != null && mMoreData.isTitleArrowEnabled();
            case 38:
                return mMoreData != null;
            case 39:
                // Stores the caller's list as given, replacing the initial empty one; a null list
                // is treated as having no banners by the checks above.
                mBannerList = (List) args[0];
                return null;
            case 40:
                mMoreData = (CouponCollectionMore) args[0];
                return null;
            default:
                // Unmatched codes go to the base class in their reduced form, not as the original
                // value.
                return super.invoke(code, args);
        }
    }

    public boolean hasMoreData() {
        return ((Boolean) dispatchReview(537638, new Object[0])).booleanValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchReview(693344, new Object[0])).intValue();
    }

    public void setMoreData(CouponCollectionMore moreData) {
        dispatchReview(606760, new Object[]{moreData});
    }

    public boolean hasArrowIcon() {
        return ((Boolean) dispatchReview(391717, new Object[0])).booleanValue();
    }

    public void setBannerList(List<CouponCollectionBannerReview> bannerList) {
        dispatchReview(529959, new Object[]{bannerList});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchReview(91991, new Object[]{dest, Integer.valueOf(flags)});
    }

    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        return (TitleArrowIconVisible) dispatchReview(13, new Object[0]);
    }

    public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
        return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION) dispatchReview(545315, new Object[0]);
    }

    @Override
    public Object invoke(int c, Object... args) {
        return dispatchReview(c, args);
    }

    public boolean isCollapsible() {
        return ((Boolean) dispatchReview(706596, new Object[0])).booleanValue();
    }
}
