/*
 * A link entry in the coupon search list, typed ELEVEN_ST_LINK_ITEM by its no-arg constructor and
 * filled by Gson from keys such as evntId, linkType and clkTrackingUrl. It exposes both tracking
 * URLs through getImpressionUrl and getClickUrl. Its mImpressionLogged flag has no JSON key and is
 * marked by callers through setImpressionLogged. In a Parcel the base type int comes first, then
 * nine strings and a final flag byte.
 */
package com.milevo.payapp.model.home.targetcoupon.search.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CouponSearchItemCreator;
import app.ui.ItemTypes;

public class PaycoCouponSearchItemElevenStLinkItem extends PaycoCouponSearchItemBase implements Parcelable {
    @SerializedName("evntId")
    public String mEventId;
    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImgUrl;
    @SerializedName("benefitTitle1")
    public String mBenefitTitle1;
    @SerializedName("benefitPrice1")
    public String mBenefitPrice1;
    @SerializedName("benefitPrice2")
    public String mBenefitPrice2;
    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("linkUrl")
    public String mLinkUrl;
    @SerializedName("impTrackingUrl")
    public String mImpressionTrackingUrl;
    @SerializedName("clkTrackingUrl")
    public String mClickTrackingUrl;

    public boolean mImpressionLogged;

    public PaycoCouponSearchItemElevenStLinkItem() {
        mItemType = ItemTypes.ITEM.ELEVEN_ST_LINK_ITEM;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Inserting a field in one place
     * without the other shifts every later value.
     */
    public PaycoCouponSearchItemElevenStLinkItem(Parcel in) {
        super(in);
        mEventId = in.readString();
        mBannerMainImgUrl = in.readString();
        mBenefitTitle1 = in.readString();
        mBenefitPrice1 = in.readString();
        mBenefitPrice2 = in.readString();
        mLinkType = in.readString();
        mLinkUrl = in.readString();
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        // Any nonzero byte is read as true, and the writer only emits 1 or 0.
        mImpressionLogged = in.readByte() != 0;
    }

    public String getEventId() {
        return mEventId;
    }

    public String getImpressionUrl() {
        return mImpressionTrackingUrl;
    }

    public String getClickUrl() {
        return mClickTrackingUrl;
    }

    public boolean isImpressionLogged() {
        return mImpressionLogged;
    }

    public void setImpressionLogged(boolean impressionLogged) {
        mImpressionLogged = impressionLogged;
    }

    /**
     * Returns false for a null URL and for an empty one alike.
     */
    public boolean hasBannerMainImage() {
        return !TextUtils.isEmpty(mBannerMainImgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes first, so super(in) reads the type before these strings.
        super.writeToParcel(dest, flags);
        dest.writeString(mEventId);
        dest.writeString(mBannerMainImgUrl);
        dest.writeString(mBenefitTitle1);
        dest.writeString(mBenefitPrice1);
        dest.writeString(mBenefitPrice2);
        dest.writeString(mLinkType);
        dest.writeString(mLinkUrl);
        dest.writeString(mImpressionTrackingUrl);
        dest.writeString(mClickTrackingUrl);
        dest.writeByte((byte) (mImpressionLogged ? 1 : 0));
    }

    public static final Creator<PaycoCouponSearchItemElevenStLinkItem> CREATOR = new CouponSearchItemCreator();
}
