/*
 * An event coupon entry of the coupon search list, filled by Gson from keys such as evntId and
 * impTrackingUrl, and typed ItemTypes.ITEM.EVENT by the no-arg constructor. In a Parcel the base
 * writes the item type first, then this class writes its strings and two flag bytes in a fixed
 * order that the Parcel constructor mirrors. mImpressionLogged has no JSON key. Callers mark it
 * through setImpressionLogged and read it with isImpressionLogged, alongside the impression
 * tracking URL from getImpressionUrl.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.ItemTypes;
import app.ui.PaycoCouponSearchItemCreator3;

public class PaycoCouponSearchItemCoupon extends PaycoCouponSearchItemBase implements Parcelable {
    @SerializedName("evntId")
    public String mEventId;
    @SerializedName("evntNm")
    public String mEventName;
    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImgUrl;
    @SerializedName("benefitTitle1")
    public String mBenefitTitle1;
    @SerializedName("benefitTitle2")
    public String mBenefitTitle2;
    @SerializedName("benefitPrice1")
    public String mBenefitPrice1;
    @SerializedName("benefitPrice2")
    public String mBenefitPrice2;
    @SerializedName("distanceStore")
    public String mDistanceStore;
    @SerializedName("productBadgeType")
    public String mProductBadgeType;
    @SerializedName("couponShareBadge")
    public String mCouponShareBadge;
    @SerializedName("linkTypeCode")
    public String mLinkTypeCode;
    @SerializedName("linkUrl")
    public String mLinkUrl;
    @SerializedName("paymentBridgeEvent")
    public boolean mPaymentBridgeEvent;
    @SerializedName("impTrackingUrl")
    public String mImpressionTrackingUrl;
    @SerializedName("clkTrackingUrl")
    public String mClickTrackingUrl;

    public boolean mImpressionLogged;

    /**
     * Only this constructor assigns the type; the Parcel constructor takes it from the stream
     * through super(in).
     */
    public PaycoCouponSearchItemCoupon() {
        mItemType = ItemTypes.ITEM.EVENT;
    }

    /**
     * The field order here must match writeToParcel exactly: twelve strings, the payment bridge
     * byte after mLinkUrl, the two tracking URLs, then the impression-logged byte.
     */
    public PaycoCouponSearchItemCoupon(Parcel in) {
        super(in);
        mEventId = in.readString();
        mEventName = in.readString();
        mBannerMainImgUrl = in.readString();
        mBenefitTitle1 = in.readString();
        mBenefitTitle2 = in.readString();
        mBenefitPrice1 = in.readString();
        mBenefitPrice2 = in.readString();
        mDistanceStore = in.readString();
        mProductBadgeType = in.readString();
        mCouponShareBadge = in.readString();
        mLinkTypeCode = in.readString();
        mLinkUrl = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only writes 1 or 0.
        mPaymentBridgeEvent = in.readByte() != 0;
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        // Because this flag is parceled, a rebuilt item keeps the logged state it had before.
        mImpressionLogged = in.readByte() != 0;
    }

    public String getEventId() {
        return mEventId;
    }

    public String getImpressionUrl() {
        return mImpressionTrackingUrl;
    }

    public boolean isImpressionLogged() {
        return mImpressionLogged;
    }

    public void setImpressionLogged(boolean impressionLogged) {
        mImpressionLogged = impressionLogged;
    }

    /**
     * TextUtils.isEmpty makes null and empty strings both count as missing, here and in each has
     * check below.
     */
    public boolean hasBannerImage() {
        return !TextUtils.isEmpty(mBannerMainImgUrl);
    }

    public boolean hasBenefitTitle1() {
        return !TextUtils.isEmpty(mBenefitTitle1);
    }

    public boolean hasBenefitTitle2() {
        return !TextUtils.isEmpty(mBenefitTitle2);
    }

    public boolean hasBenefitPrice1() {
        return !TextUtils.isEmpty(mBenefitPrice1);
    }

    public boolean hasBenefitPrice2() {
        return !TextUtils.isEmpty(mBenefitPrice2);
    }

    public boolean hasDistanceStore() {
        return !TextUtils.isEmpty(mDistanceStore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the base first puts the item type int at the front, where super(in) expects it.
        super.writeToParcel(dest, flags);
        dest.writeString(mEventId);
        dest.writeString(mEventName);
        dest.writeString(mBannerMainImgUrl);
        dest.writeString(mBenefitTitle1);
        dest.writeString(mBenefitTitle2);
        dest.writeString(mBenefitPrice1);
        dest.writeString(mBenefitPrice2);
        dest.writeString(mDistanceStore);
        dest.writeString(mProductBadgeType);
        dest.writeString(mCouponShareBadge);
        dest.writeString(mLinkTypeCode);
        dest.writeString(mLinkUrl);
        dest.writeByte((byte) (mPaymentBridgeEvent ? 1 : 0));
        dest.writeString(mImpressionTrackingUrl);
        dest.writeString(mClickTrackingUrl);
        dest.writeByte((byte) (mImpressionLogged ? 1 : 0));
    }

    public static final Creator<PaycoCouponSearchItemCoupon> CREATOR = new PaycoCouponSearchItemCreator3();
}
