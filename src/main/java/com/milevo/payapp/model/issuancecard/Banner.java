/*
 * A list item of type NOTICE by default, carrying a message and a background image URL, built by
 * Gson from JSON or rebuilt from a Parcel. Because it extends IssuanceCardItemBase, its parcel
 * layout is the inherited item-type int followed by the two strings.
 */
package com.milevo.payapp.model.issuancecard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.IssuanceBannerCreator;
import app.ui.IssuanceStatusHolder.ITEM_TYPE;

public class Banner extends IssuanceCardItemBase {

    @SerializedName("bannerMessage")
    public String mBannerMessage = "";

    @SerializedName("bannerBackgroundImageUrl")
    public String mBannerBackgroundImageUrl = "";

    public Banner() {
        super(ITEM_TYPE.NOTICE);
    }

    public Banner(String message, String backgroundImageUrl) {
        super(ITEM_TYPE.NOTICE);
        mBannerMessage = message;
        mBannerBackgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Lets a caller choose the item type; the other non-parcel constructors fix it at NOTICE.
     */
    public Banner(ITEM_TYPE type, String message, String backgroundImageUrl) {
        super(type);
        mBannerMessage = message;
        mBannerBackgroundImageUrl = backgroundImageUrl;
    }

    /**
     * Only the item type is taken from the parcel; the message and URL come from the arguments
     * instead.
     */
    public Banner(Parcel in, String message, String backgroundImageUrl) {
        super(in);
        mBannerMessage = message;
        mBannerBackgroundImageUrl = backgroundImageUrl;
    }

    public void setBannerBackgroundImageUrl(String bannerBackgroundImageUrl) {
        mBannerBackgroundImageUrl = bannerBackgroundImageUrl;
    }

    public void setBannerMessage(String bannerMessage) {
        mBannerMessage = bannerMessage;
    }

    public Banner(Parcel in) {
        super(in);
        mBannerMessage = in.readString();
        mBannerBackgroundImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mBannerMessage);
        dest.writeString(mBannerBackgroundImageUrl);
    }

    public static final Parcelable.Creator<Banner> CREATOR =
            new IssuanceBannerCreator();
}
