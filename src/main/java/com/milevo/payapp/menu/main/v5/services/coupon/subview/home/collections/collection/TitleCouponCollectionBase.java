/*
 * Adds Gson-mapped title, subtitle, badge, banner-count and arrow fields on top of
 * CouponCollection, and carries them through parcels after the parent's own state. The Parcel
 * constructor calls super first and then reads in exactly the order writeToParcel writes after
 * super.writeToParcel. The arrow enum travels as its ordinal, with -1 for null, and any negative
 * value reads back as NONE. For example, NEXT is written as 4 and read back as values()[4], while
 * a null field is written as -1 and read back as NONE. The visibility helpers return true only for
 * non-empty strings.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TitleCouponCollectionBase extends CouponCollection {

    /**
     * Parcels store these constants by ordinal, from NONE 0 through NEXT 4. Reordering or
     * inserting constants changes what parcels that are already written decode to.
     */
    public enum TitleArrowIconVisible {
        NONE,
        FIRST,
        SECOND,
        PREV,
        NEXT
    }

    @SerializedName("title")
    public String mTitle;
    @SerializedName("subTitle")
    public String mSubTitle;
    @SerializedName("titleBadge")
    public String mTitleBadge;
    @SerializedName("subTitleBadge")
    public String mSubTitleBadge;
    @SerializedName("bannerExposeCount")
    public int mBannerExposeCount = DEFAULT_EXPOSE_BANNER_COUNT;
    @SerializedName("titleArrowIconVisible")
    public TitleArrowIconVisible mTitleArrowIconVisible = TitleArrowIconVisible.NONE;

    public TitleCouponCollectionBase() {
    }

    public TitleCouponCollectionBase(Parcel in) {
        // The parent's fields come first in the parcel, matching writeToParcel.
        super(in);
        mTitle = in.readString();
        mSubTitle = in.readString();
        mTitleBadge = in.readString();
        mSubTitleBadge = in.readString();
        mBannerExposeCount = in.readInt();
        int arrow = in.readInt();
        // A negative ordinal means the field was null when written, so it becomes NONE.
        mTitleArrowIconVisible = arrow < 0 ? TitleArrowIconVisible.NONE : TitleArrowIconVisible.values()[arrow];
    }

    /**
     * Both onDispatch and invoke forward op and args unchanged to dispatch, so the same call gives
     * the same result through either one.
     */
    public Object onDispatch(int op, Object... args) {
        return dispatch(op, args);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    /**
     * The popup uses the same text as the main title.
     */
    public String getPopupTitle() {
        return mTitle;
    }

    /**
     * Null and "" both count as hidden.
     */
    public boolean isTitleVisible() {
        return !TextUtils.isEmpty(mTitle);
    }

    public boolean isSubtitleVisible() {
        return !TextUtils.isEmpty(mSubTitle);
    }

    public boolean isTitleBadgeVisible() {
        return !TextUtils.isEmpty(mTitleBadge);
    }

    public boolean isSubtitleBadgeVisible() {
        return !TextUtils.isEmpty(mSubTitleBadge);
    }

    public int getExposeBannerCount() {
        return mBannerExposeCount;
    }

    public TitleArrowIconVisible getTitleArrowIconVisible() {
        // Maps a null field to NONE, since the public field can be set to null.
        return mTitleArrowIconVisible == null ? TitleArrowIconVisible.NONE : mTitleArrowIconVisible;
    }

    /**
     * Alias of getTitleArrowIconVisible with the same null handling.
     */
    public TitleArrowIconVisible getArrowIconVisible() {
        return getTitleArrowIconVisible();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mSubTitle);
        dest.writeString(mTitleBadge);
        dest.writeString(mSubTitleBadge);
        dest.writeInt(mBannerExposeCount);
        // Uses -1 as the null marker that the Parcel constructor turns back into NONE.
        dest.writeInt(mTitleArrowIconVisible == null ? -1 : mTitleArrowIconVisible.ordinal());
    }
}
