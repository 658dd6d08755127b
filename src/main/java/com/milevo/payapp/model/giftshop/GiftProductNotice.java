/*
 * Holds one notice entry for a gift product: a name and a description read from the JSON keys
 * "noticeName" and "noticeDescription". Both are marshalled as strings through a Parcel.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftProductNoticeCreator;

public class GiftProductNotice implements Parcelable{

    @SerializedName("noticeName")
    public String mNoticeName;

    @SerializedName("noticeDescription")
    public String mNoticeDescription;

    public static final Parcelable.Creator<GiftProductNotice> CREATOR = new GiftProductNoticeCreator();

    public GiftProductNotice() {
    }

    /**
     * Reads the name before the description, matching the write order in writeToParcel; null
     * strings round-trip as null.
     */
    public GiftProductNotice(Parcel source) {
        this.mNoticeName = source.readString();
        this.mNoticeDescription = source.readString();
    }

    public GiftProductNotice(String pNoticeName, String pNoticeDescription) {
        this.mNoticeName = pNoticeName;
        this.mNoticeDescription = pNoticeDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNoticeName);
        dest.writeString(mNoticeDescription);
    }

    /**
     * Setters replace the fields in memory only; a Parcel that was already written keeps the old
     * values.
     */
    public void setNoticeName(String pNoticeName) {
        mNoticeName = pNoticeName;
    }
    public void setNoticeDescription(String pNoticeDescription) {
        mNoticeDescription = pNoticeDescription;
    }
}
