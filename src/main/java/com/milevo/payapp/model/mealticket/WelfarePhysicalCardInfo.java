/*
 * Carries the image, scheme link, subtitle and title of a welfare physical card entry and parcels
 * them as four strings, which the object behind CREATOR rebuilds.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.WelfarePhysicalCardInfoCreator;

public class WelfarePhysicalCardInfo implements Parcelable {
    public String imageUrl;
    public String schemeUrl;
    public String subTitle;
    public String title;

    public WelfarePhysicalCardInfo() {
    }

    public WelfarePhysicalCardInfo(String imageUrl, String schemeUrl, String subTitle, String title) {
        this.imageUrl = imageUrl;
        this.schemeUrl = schemeUrl;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written as imageUrl, schemeUrl, subTitle, title, and any reader must
        // consume them in exactly this sequence.
        dest.writeString(imageUrl);
        dest.writeString(schemeUrl);
        dest.writeString(subTitle);
        dest.writeString(title);
    }

    public static final Parcelable.Creator<WelfarePhysicalCardInfo> CREATOR = new WelfarePhysicalCardInfoCreator();
}
