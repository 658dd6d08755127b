/*
 * Wraps a single int total count taken from the "totalCount" JSON key. It is parcelled as one int,
 * which the Parcel constructor reads back unchanged.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ValidTicketCountCreator;

public class ValidTicketCount implements Parcelable
{
    public static final Creator<ValidTicketCount> CREATOR = new ValidTicketCountCreator();

    @SerializedName("totalCount")
    public int mTotalCount;

    public ValidTicketCount(int totalCount)
    {
        this.mTotalCount = totalCount;
    }

    /**
     * Without an argument the count stays 0.
     */
    public ValidTicketCount()
    {
    }

    public ValidTicketCount(Parcel in)
    {
        this.mTotalCount = in.readInt();
    }

    public void setTotalCount(int totalCount)
    {
        this.mTotalCount = totalCount;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.mTotalCount);
    }
}
