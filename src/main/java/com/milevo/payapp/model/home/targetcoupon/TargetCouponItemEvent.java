/*
 * One event coupon card, filled by Gson from keys such as evntId, benefitTitle1 and
 * clickRewardType, and moved between components as a Parcelable. The Parcel constructor and
 * writeToParcel walk the same field order after the TargetCouponItemBase part, and they encode
 * each boolean as a single byte. mHighlighted and mRequested carry no SerializedName; they are
 * changed through their setters and parceled like the other fields. The has methods let callers
 * tell which optional text fields are present.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class TargetCouponItemEvent extends TargetCouponItemBase {

    /**
     * Each call goes through the Parcel constructor, so Android can rebuild single items and
     * arrays of this type.
     */
    public static final Parcelable.Creator<TargetCouponItemEvent> CREATOR = new Parcelable.Creator<TargetCouponItemEvent>() {
        @Override
        public TargetCouponItemEvent createFromParcel(Parcel in) {
            return new TargetCouponItemEvent(in);
        }

        @Override
        public TargetCouponItemEvent[] newArray(int size) {
            return new TargetCouponItemEvent[size];
        }
    };

    /**
     * mId and mEventId come from the separate keys id and evntId, and getEventId returns only the
     * latter.
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("evntId")
    public String mEventId;

    @SerializedName("evntNm")
    public String mEventName;

    @SerializedName("badge")
    public String mBadge;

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

    @SerializedName("linkTypeCode")
    public String mLinkTypeCode;

    @SerializedName("linkUrl")
    public String mLinkUrl;

    @SerializedName("paymentBridgeEvent")
    public boolean mPaymentBridgeEvent;

    @SerializedName("hasMealTicketBadge")
    public boolean mHasMealTicketBadge;

    @SerializedName("clickRewardType")
    public String mClickRewardType;

    @SerializedName("clickRewardDescription")
    public String mClickRewardDescription;

    @SerializedName("clickRewardPointBadge")
    public String mClickRewardPointBadge;

    @SerializedName("clickRewardPointUrl")
    public String mClickRewardPointUrl;

    /**
     * Neither flag has a JSON key. Both are set through setHighlighted and setRequested, and both
     * are written as the last two bytes of the Parcel.
     */
    public boolean mHighlighted;
    public boolean mRequested;

    public TargetCouponItemEvent() {
        super();
    }

    public TargetCouponItemEvent(Parcel in) {
        super(in);
        mId = in.readString();
        mEventId = in.readString();
        mEventName = in.readString();
        mBadge = in.readString();
        mBannerMainImgUrl = in.readString();
        mBenefitTitle1 = in.readString();
        mBenefitTitle2 = in.readString();
        mBenefitPrice1 = in.readString();
        mBenefitPrice2 = in.readString();
        mDistanceStore = in.readString();
        mProductBadgeType = in.readString();
        mLinkTypeCode = in.readString();
        mLinkUrl = in.readString();
        // Each boolean is read as one byte, and any nonzero value means true. writeToParcel only
        // ever stores 0x01 or 0x00.
        mPaymentBridgeEvent = in.readByte() != 0x00;
        mHasMealTicketBadge = in.readByte() != 0x00;
        mClickRewardType = in.readString();
        mClickRewardDescription = in.readString();
        mClickRewardPointBadge = in.readString();
        mClickRewardPointUrl = in.readString();
        // These two reads must stay last to match the final two writeByte calls.
        mHighlighted = in.readByte() != 0x00;
        mRequested = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, so super(in) in the Parcel constructor consumes its part
        // before these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(mId);
        dest.writeString(mEventId);
        dest.writeString(mEventName);
        dest.writeString(mBadge);
        dest.writeString(mBannerMainImgUrl);
        dest.writeString(mBenefitTitle1);
        dest.writeString(mBenefitTitle2);
        dest.writeString(mBenefitPrice1);
        dest.writeString(mBenefitPrice2);
        dest.writeString(mDistanceStore);
        dest.writeString(mProductBadgeType);
        dest.writeString(mLinkTypeCode);
        dest.writeString(mLinkUrl);
        // For example, a true mPaymentBridgeEvent becomes byte 0x01, and the constructor reads it
        // back as true because it is not 0x00.
        dest.writeByte((byte) (mPaymentBridgeEvent ? 0x01 : 0x00));
        dest.writeByte((byte) (mHasMealTicketBadge ? 0x01 : 0x00));
        dest.writeString(mClickRewardType);
        dest.writeString(mClickRewardDescription);
        dest.writeString(mClickRewardPointBadge);
        dest.writeString(mClickRewardPointUrl);
        dest.writeByte((byte) (mHighlighted ? 0x01 : 0x00));
        dest.writeByte((byte) (mRequested ? 0x01 : 0x00));
    }

    public String getEventId() {
        return mEventId;
    }

    /**
     * Each has check treats null and empty alike, so a field sent as an empty string counts as
     * absent.
     */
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

    public boolean hasClickRewardDescription() {
        return !TextUtils.isEmpty(mClickRewardDescription);
    }

    public boolean isHighlighted() {
        return mHighlighted;
    }

    public void setHighlighted(boolean highlighted) {
        mHighlighted = highlighted;
    }

    public boolean isRequested() {
        return mRequested;
    }

    public void setRequested(boolean requested) {
        mRequested = requested;
    }
}
