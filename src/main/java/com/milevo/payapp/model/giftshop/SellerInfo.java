/*
 * Pairs a name string with a value string, mapped from the "sellerInfoName" and "sellerInfoValue"
 * JSON keys and parcelled as two strings. writeToParcel writes the name before the value and the
 * Parcel constructor reads them in that same order, so changing the order on only one side would
 * swap the two fields without any error.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.SellerInfoCreator;

public class SellerInfo implements Parcelable
{
    public static final Creator<SellerInfo> CREATOR = new SellerInfoCreator();

    @SerializedName("sellerInfoName")
    public String mSellerInfoName;

    @SerializedName("sellerInfoValue")
    public String mSellerInfoValue;

    public SellerInfo(String sellerInfoName, String sellerInfoValue)
    {
        this.mSellerInfoName = sellerInfoName;
        this.mSellerInfoValue = sellerInfoValue;
    }

    public SellerInfo()
    {
    }

    public SellerInfo(Parcel in)
    {
        // A null string written by writeToParcel reads back here as null.
        this.mSellerInfoName = in.readString();
        this.mSellerInfoValue = in.readString();
    }

    public void setSellerInfoName(String sellerInfoName)
    {
        this.mSellerInfoName = sellerInfoName;
    }

    public void setSellerInfoValue(String sellerInfoValue)
    {
        this.mSellerInfoValue = sellerInfoValue;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.mSellerInfoName);
        dest.writeString(this.mSellerInfoValue);
    }
}
