/*
 * Describes one top banner: main image URL, merchant name, two benefit titles, two benefit prices
 * and a party-plus badge, layered on CouponCollectionBannerBase. Gson fills the public fields by
 * the annotated keys, and the Parcel constructor and writeToParcel carry them across processes
 * after the parent's data. The event-name overrides make mEventName from the base class serve as
 * both the display title and the event name. Every string field starts as "", so a new instance
 * reports false from each has method until a setter or JSON gives that field content.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.CouponBannerTopBannerCreator;
import app.ui.StringKey;

/**
 * Top banner data class.
 * <ol>
 *  <li>개별 mEventName 항목 설명은 {@link CouponCollectionBannerBase} 참고</li>
 * </ol>
 *
 * @see CouponCollectionBannerBase
 */
public class CouponCollectionBannerTopBanner extends CouponCollectionBannerBase implements Parcelable {

    /**
     * Log tag.
     */
    public static final String TAG;

    static {
        // TAG is computed once, when the class is first loaded, from two StringKey.value() results
        // combined with fixed constants and passed to AppUtils2.decodeWithOffset.
        int key = StringKey.value();
        TAG = AppUtils2.decodeWithOffset("", (short) (key ^ 0x6917), (short) (StringKey.value() ^ 0x402b));
    }

    /**
     * Together with HEIGHT this gives an 8:3 ratio (360/45 = 8, 135/45 = 3).
     */
    public static final float WIDTH  = 360.0f;
    public static final float HEIGHT = 135.0f;

    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImgUrl = "";

    @SerializedName("merchantName")
    public String mMerchantName = "";

    @SerializedName("benefitTitle1")
    public String mBenefitTitle1 = "";

    @SerializedName("benefitTitle2")
    public String mBenefitTitle2 = "";

    @SerializedName("benefitPrice1")
    public String mBenefitPrice1 = "";

    @SerializedName("benefitPrice2")
    public String mBenefitPrice2 = "";

    @SerializedName("partyplusBadge")
    public String mPartyplusBadge = "";

    /** Empty Constructor. */
    public CouponCollectionBannerTopBanner() {
        // empty
    }

    /**
     * The read order must match writeToParcel field for field after the parent's data. A value
     * written as null comes back as null and replaces the "" default; the TextUtils.isEmpty checks
     * still treat it as missing.
     */
    public CouponCollectionBannerTopBanner(final Parcel pSource) {
        super(pSource);

        mBannerMainImgUrl      = pSource.readString();
        mMerchantName          = pSource.readString();
        mBenefitTitle1         = pSource.readString();
        mBenefitTitle2         = pSource.readString();
        mBenefitPrice1         = pSource.readString();
        mBenefitPrice2         = pSource.readString();
        mPartyplusBadge        = pSource.readString();
    }

    /**
     * Android's Parcel machinery uses this field to rebuild instances; its logic lives in
     * CouponBannerTopBannerCreator.
     */
    public static final Parcelable.Creator<CouponCollectionBannerTopBanner> CREATOR = new CouponBannerTopBannerCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        super.writeToParcel(pDest, pFlags);

        pDest.writeString(mBannerMainImgUrl);
        pDest.writeString(mMerchantName);
        pDest.writeString(mBenefitTitle1);
        pDest.writeString(mBenefitTitle2);
        pDest.writeString(mBenefitPrice1);
        pDest.writeString(mBenefitPrice2);
        pDest.writeString(mPartyplusBadge);
    }

    @Override
    public String getDisplayTitle() {
        // Here the display title and the event name are the same value.
        return getEventName();
    }

    @Override
    public String getEventName() {
        return mEventName;
    }

    @Override
    public void setEventId(final String pEventName) {
        // The value goes into mEventName, the field that getEventName and getDisplayTitle return.
        mEventName = pEventName;
    }

    @Override
    public boolean hasEventName() {
        // TextUtils.isEmpty treats null and "" alike, so both give false.
        return !TextUtils.isEmpty(mEventName);
    }

    /*
     * setter & getter
     */
    public void setBannerMainImgUrl(final String pBannerMainImgUrl) {
        mBannerMainImgUrl = pBannerMainImgUrl;
    }

    public boolean hasBannerMainImgUrl() {
        // This and the other has methods are how a view decides whether to show each part; the
        // benefit titles are read straight from their public fields.
        return !TextUtils.isEmpty(mBannerMainImgUrl);
    }

    public void setMerchantName(final String pMerchantName) {
        mMerchantName = pMerchantName;
    }

    public boolean hasMerchantName() {
        return !TextUtils.isEmpty(mMerchantName);
    }

    public void setBenefitTitle1(final String pBenefitTitle1) {
        mBenefitTitle1 = pBenefitTitle1;
    }

    public void setBenefitTitle2(final String pBenefitTitle2) {
        mBenefitTitle2 = pBenefitTitle2;
    }

    public void setBenefitPrice1(final String pBenefitPrice1) {
        mBenefitPrice1 = pBenefitPrice1;
    }

    public boolean hasBenefitPrice1() {
        return !TextUtils.isEmpty(mBenefitPrice1);
    }

    public void setBenefitPrice2(final String pBenefitPrice2) {
        mBenefitPrice2 = pBenefitPrice2;
    }

    public boolean hasBenefitPrice2() {
        return !TextUtils.isEmpty(mBenefitPrice2);
    }

    public void setPartyplusBadge(final String pPartyplusBadge) {
        mPartyplusBadge = pPartyplusBadge;
    }

    public boolean hasPartyplusBadge() {
        return !TextUtils.isEmpty(mPartyplusBadge);
    }
}
