/*
 * Carries a button title and link as a Parcelable so they can travel inside a sharing payload;
 * writeToParcel and the Parcel constructor must handle the two strings in the same order.
 */
package com.milevo.payapp.model.common.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.KakaoLinkExtraCreator;

public class KakaoLinkExtra implements Parcelable {
    public String mButtonTitle;
    public String mButtonLink;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title is written before link; the Parcel constructor reads them back in this order, so
        // both sides must change together.
        dest.writeString(mButtonTitle);
        dest.writeString(mButtonLink);
    }

    public static final Creator<KakaoLinkExtra> CREATOR = new KakaoLinkExtraCreator();

    public KakaoLinkExtra() { }

    public KakaoLinkExtra(Parcel parcel) {
        mButtonTitle = parcel.readString();
        mButtonLink = parcel.readString();
    }

    public KakaoLinkExtra(String buttonTitle, String buttonLink) {
        mButtonTitle = buttonTitle;
        mButtonLink = buttonLink;
    }

    public void setButtonTitle(String buttonTitle) {
        mButtonTitle = buttonTitle;
    }
    public void setButtonLink(String buttonLink) {
        mButtonLink = buttonLink;
    }

}
