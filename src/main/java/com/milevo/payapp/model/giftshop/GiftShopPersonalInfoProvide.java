/*
 * Holds a url and message pair, mapped from the JSON keys "url" and "message", and passes it
 * through Android Parcels. The Parcel constructor reads the message first and then the url,
 * matching writeToParcel; swapping the order on one side alone exchanges the two values.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopPersonalInfoProvideCreator;

public class GiftShopPersonalInfoProvide
        implements Parcelable
{
    @SerializedName("url")
    public String mUrl;
    @SerializedName("message")
    public String mMessage;

    public static final Creator<GiftShopPersonalInfoProvide> CREATOR = new GiftShopPersonalInfoProvideCreator();

    /**
     * Both fields stay null until Gson or the setters fill them.
     */
    public GiftShopPersonalInfoProvide()
    {

    }

    public GiftShopPersonalInfoProvide(Parcel in)
    {
        mMessage = in.readString();
        mUrl = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mMessage);
        dest.writeString(mUrl);
    }
}
