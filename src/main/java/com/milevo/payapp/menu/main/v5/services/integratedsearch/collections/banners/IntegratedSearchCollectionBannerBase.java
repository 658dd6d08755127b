/*
 * A banner entry for integrated-search collections that Gson fills from JSON through the
 * SerializedName keys and that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the same nine fields in the same order, with
 * booleans carried as single bytes. The banner type string is turned into a COLLECTION_BANNER
 * value on demand, with NONE returned when that lookup fails.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.BannerKind;
import app.ui.IntegratedSearchCollectionBannerCreator;

public class IntegratedSearchCollectionBannerBase implements Parcelable {

    @SerializedName("eventId")
    public String mEventId = "";

    @SerializedName("bannerType")
    public String mBannerType = "";

    @SerializedName("bannerMainImgUrl")
    public String mBannerMainImageUrl = "";

    @SerializedName("linkType")
    public String mLinkType = "";

    @SerializedName("linkUrl")
    public String mLinkUrl = "";

    @SerializedName("payBridgeEvent")
    public boolean mPayBridgeEvent = false;

    @SerializedName("impTrackingUrl")
    public String mImpTrackingUrl = "";

    @SerializedName("clkTrackingUrl")
    public String mClkTrackingUrl = "";

    /**
     * The only field without a SerializedName key; it is still written to and read from the parcel
     * like the others.
     */
    public boolean mAppearToScreen = false;

    /**
     * Fields absent from the JSON keep their defaults of empty strings and false.
     */
    public IntegratedSearchCollectionBannerBase() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is a contract with the Parcel constructor, so reordering, adding or removing
     * a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(mEventId);
        dest.writeString(mBannerType);
        dest.writeString(mBannerMainImageUrl);
        dest.writeString(mLinkType);
        dest.writeString(mLinkUrl);
        // Written as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (mPayBridgeEvent ? 1 : 0));
        dest.writeString(mImpTrackingUrl);
        dest.writeString(mClkTrackingUrl);
        dest.writeByte((byte) (mAppearToScreen ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<IntegratedSearchCollectionBannerBase> CREATOR = new IntegratedSearchCollectionBannerCreator();

    /**
     * A string written as null reads back as null, so the empty-string defaults do not survive a
     * round trip of null fields.
     */
    public IntegratedSearchCollectionBannerBase(Parcel in) {
        mEventId = in.readString();
        mBannerType = in.readString();
        mBannerMainImageUrl = in.readString();
        mLinkType = in.readString();
        mLinkUrl = in.readString();
        mPayBridgeEvent = (in.readByte() != 0);
        mImpTrackingUrl = in.readString();
        mClkTrackingUrl = in.readString();
        mAppearToScreen = (in.readByte() != 0);
    }

    public Object dispatchPublic(int code, Object... args) {
        return null;
    }

    public String getEventId() {
        return mEventId;
    }

    public String getBannerType() {
        return mBannerType;
    }

    /**
     * Any exception the lookup throws, whatever the cause, is mapped to NONE, so callers always
     * get a value.
     */
    public BannerKind.COLLECTION_BANNER getCollectionBanner() {
        try {
            return BannerKind.COLLECTION_BANNER.fromCollectionBannerName(mBannerType);
        } catch(Exception e) {
            return BannerKind.COLLECTION_BANNER.NONE;
        }
    }

    public String getBannerMainImageUrl() {
        return mBannerMainImageUrl;
    }

    public String getLinkType() {
        return mLinkType;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public boolean isPayBridgeEvent() {
        return mPayBridgeEvent;
    }

    public String getImpTrackingUrl() {
        return mImpTrackingUrl;
    }

    public String getClkTrackingUrl() {
        return mClkTrackingUrl;
    }

    public boolean isAppearToScreen() {
        return mAppearToScreen;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both count as no image.
     */
    public boolean hasBannerMainImage() {
        return(!TextUtils.isEmpty(mBannerMainImageUrl));
    }

    public void setEventId(String event) {
        mEventId = event;
    }

    public void setBannerType(String bannerType) {
        mBannerType = bannerType;
    }

    public void setBannerMainImageUrl(String imageUrl) {
        mBannerMainImageUrl = imageUrl;
    }

    public void setLinkType(String linkType) {
        mLinkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public void setImpTrackingUrl(String impTrackingUrl) {
        mImpTrackingUrl = impTrackingUrl;
    }

    public void setClkTrackingUrl(String clkTrackingUrl) {
        mClkTrackingUrl = clkTrackingUrl;
    }

    public void setAppearToScreen(boolean bAppearToScreen) {
        mAppearToScreen = bAppearToScreen;
    }
}
