/*
 * Two colour strings for a merchant button, set through the constructor or the public fields. They
 * are written to a Parcel in the order exposure colour, then theme colour.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.HomeMerchantButtonCreator2;

public class HomeMerchantButton implements Parcelable {
    public String appExposureColor;
    public String appThemeColor;

    public HomeMerchantButton() {
    }

    public HomeMerchantButton(String appExposureColor, String appThemeColor) {
        this.appExposureColor = appExposureColor;
        this.appThemeColor = appThemeColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // HomeMerchantButtonCreator2 has to read the two strings back in this same order, or the
        // colours swap.
        dest.writeString(appExposureColor);
        dest.writeString(appThemeColor);
    }

    public static final Parcelable.Creator<HomeMerchantButton> CREATOR = new HomeMerchantButtonCreator2();
}
