/*
 * Holds an availability flag and a reserved date-time string, filled from the "availableNow" and
 * "reservedDateTime" JSON keys and carried between Android components as a Parcelable. As a
 * ValidationTarget it takes validity from the flag alone and offers the date-time as its message.
 * The Parcel constructor must read in the order writeToParcel writes: one byte for the flag, then
 * the string.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.ReservationInfoCreator;
import app.ui.ValidationTarget;

public class ReservationInfo implements Parcelable, ValidationTarget
{
    public static final Creator<ReservationInfo> CREATOR = new ReservationInfoCreator();

    @SerializedName("availableNow")
    public boolean mAvailableNow;

    @SerializedName("reservedDateTime")
    public String mReservedDateTime;

    public ReservationInfo(boolean availableNow, String reservedDateTime)
    {
        this.mAvailableNow = availableNow;
        this.mReservedDateTime = reservedDateTime;
    }

    public ReservationInfo(Parcel in)
    {
        this.mAvailableNow = in.readByte() != 0;
        this.mReservedDateTime = in.readString();
    }

    /**
     * Leaves mAvailableNow false and mReservedDateTime null until a setter or deserializer fills
     * them.
     */
    public ReservationInfo()
    {

    }

    @Override
    public boolean isValid()
    {
        // The date-time plays no part here: an instance with a date-time but mAvailableNow false
        // is still invalid.
        return this.mAvailableNow;
    }

    @Override
    public String getMessage()
    {
        // Both null and an empty string come back as "", so callers never receive null from this
        // method.
        return TextUtils.isEmpty(this.mReservedDateTime) ? "" : this.mReservedDateTime;
    }

    public void setAvailableNow(boolean availableNow)
    {
        this.mAvailableNow = availableNow;
    }

    public String getReservedDateTime()
    {
        return this.mReservedDateTime;
    }

    public void setReservedDateTime(String reservedDateTime)
    {
        this.mReservedDateTime = reservedDateTime;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The flag travels as one byte, 1 or 0; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte( this.mAvailableNow ? (byte) 1 : (byte) 0);
        dest.writeString(this.mReservedDateTime);
    }
}
