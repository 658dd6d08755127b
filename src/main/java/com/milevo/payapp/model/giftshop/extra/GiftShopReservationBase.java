/*
 * Common state for a reservation option: a display label, whether it can be selected, a remaining
 * count, a schedule type and a selected flag. Its parcel layout is the schedule type as an int,
 * the label, the selectable byte, the count as an int and the selected byte; the Parcel
 * constructor reads these in the same order. A subclass that parcels extra fields calls this
 * class's constructor and writeToParcel first, then appends its own.
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopReservationBaseCreator;
import app.ui.OrderType.RESERVATION_SCHEDULE_TYPE;

public class GiftShopReservationBase implements Parcelable
{
    public static final Creator<GiftShopReservationBase> CREATOR = new GiftShopReservationBaseCreator();

    @SerializedName("displayLabel")
    public String mDisplayLabel;

    @SerializedName("selectable")
    public boolean mSelectable;

    @SerializedName("remainCount")
    public int mRemainCount;

    /**
     * Parcelled by ordinal, so reordering the RESERVATION_SCHEDULE_TYPE constants would change
     * which value a given int decodes to.
     */
    public RESERVATION_SCHEDULE_TYPE mReservationScheduleType;

    public boolean mSelected;

    public GiftShopReservationBase()
    {

    }

    public GiftShopReservationBase(Parcel in)
    {
        int tmpReservationScheduleType = in.readInt();
        // -1 stands for null; any other int indexes values(), so 0 gives the first constant, and
        // an int past the last constant would throw ArrayIndexOutOfBoundsException.
        this.mReservationScheduleType = tmpReservationScheduleType == -1 ? null : RESERVATION_SCHEDULE_TYPE.values()[tmpReservationScheduleType];
        this.mDisplayLabel = in.readString();
        this.mSelectable = in.readByte() != 0;
        this.mRemainCount = in.readInt();
        this.mSelected = in.readByte() != 0;
    }

    public RESERVATION_SCHEDULE_TYPE getReservationScheduleType()
    {
        return this.mReservationScheduleType;
    }

    public void setReservationScheduleType(RESERVATION_SCHEDULE_TYPE reservationScheduleType)
    {
        this.mReservationScheduleType = reservationScheduleType;
    }

    public void setSelectable(boolean selectable)
    {
        this.mSelectable = selectable;
    }

    public void setSelected(boolean selected)
    {
        this.mSelected = selected;
    }

    public void setDisplayLabel(String displayLabel)
    {
        this.mDisplayLabel = displayLabel;
    }

    public void setRemainCount(int remainCount)
    {
        this.mRemainCount = remainCount;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Null is written as -1 because ordinals start at 0 and can never be negative.
        dest.writeInt(this.mReservationScheduleType == null ? -1 : this.mReservationScheduleType.ordinal());
        dest.writeString(this.mDisplayLabel);
        dest.writeByte( this.mSelectable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mRemainCount);
        dest.writeByte( this.mSelected ? (byte) 1 : (byte) 0);
    }
}
