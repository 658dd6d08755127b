/*
 * Title and content pair read from JSON through Gson keys or passed through a Parcel, with the
 * title exposed by a getter.
 */
package com.milevo.payapp.model.creditinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditInfoMeanCreator;

public class CreditInfoMean implements Parcelable {

    @SerializedName("title") public String mTitle;
    @SerializedName("content") public String mContent;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title then content; the Parcel constructor reads in this same order, and swapping either
        // side would swap the two values on restore.
        dest.writeString(mTitle);
        dest.writeString(mContent);
    }

    public static final Parcelable.Creator<CreditInfoMean> CREATOR = new CreditInfoMeanCreator();

    public CreditInfoMean() { }

    public CreditInfoMean(Parcel parcel) {
        mTitle = parcel.readString();
        mContent = parcel.readString();
    }

    public CreditInfoMean(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setContent(String content) {
        mContent = content;
    }

}
