/*
 * Holds an availability flag and an available date-time string, mapped from the "availableNow" and
 * "availableDateTime" JSON keys and parcelled as one byte followed by one string. As a
 * ValidationTarget it takes validity from the flag alone and offers the date-time as its message.
 * The Parcel constructor reads the byte first and then the string, matching writeToParcel.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.TimeLimitInfoCreator;
import app.ui.ValidationTarget;

public class TimeLimitInfo implements Parcelable, ValidationTarget
{
    public static final Creator<TimeLimitInfo> CREATOR = new TimeLimitInfoCreator();

    @SerializedName("availableNow")
    public boolean mAvailableNow;

    @SerializedName("availableDateTime")
    public String mAvailableDateTime;

    public TimeLimitInfo(boolean availableNow, String availableDateTime)
    {
        this.mAvailableNow = availableNow;
        this.mAvailableDateTime = availableDateTime;
    }

    /**
     * Leaves mAvailableNow false and mAvailableDateTime null until they are set.
     */
    public TimeLimitInfo()
    {

    }

    public TimeLimitInfo(Parcel in)
    {
        this.mAvailableNow = in.readByte() != 0;
        this.mAvailableDateTime = in.readString();
    }

    @Override
    public boolean isValid()
    {
        // The date-time is ignored, so an instance with a date-time but mAvailableNow false is
        // invalid.
        return this.mAvailableNow;
    }

    @Override
    public String getMessage()
    {
        // Null and an empty string both map to "", so the message is never null.
        return TextUtils.isEmpty(this.mAvailableDateTime) ? "" : this.mAvailableDateTime;
    }

    public void setAvailableNow(boolean availableNow)
    {
        this.mAvailableNow = availableNow;
    }

    public String getAvailableDateTime()
    {
        return this.mAvailableDateTime;
    }

    public void setAvailableDateTime(String availableDateTime)
    {
        this.mAvailableDateTime = availableDateTime;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes 1 for true and 0 for false; reading treats any nonzero byte as true.
        dest.writeByte( this.mAvailableNow ? (byte) 1 : (byte) 0);
        dest.writeString(this.mAvailableDateTime);
    }
}
