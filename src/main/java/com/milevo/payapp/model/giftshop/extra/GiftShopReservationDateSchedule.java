/*
 * A reservation option for one date: it adds a date string and a flag saying whether a timetable
 * exists to the base fields, and the no-arg constructor sets its schedule type to DATE. Its parcel
 * layout is the full base block, then the date and the timetable flag, then the schedule type,
 * label, selectable flag and remaining count once more. The Parcel constructor reads in exactly
 * that order, and the repeated values replace those set by super(in).
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopReservationDateScheduleCreator;
import app.ui.MersenneRandom;
import app.ui.OrderType.RESERVATION_SCHEDULE_TYPE;
import app.ui.StringDecoder2;

public class GiftShopReservationDateSchedule extends GiftShopReservationBase
{
    public static final String TAG;

    // the tag is decoded when the class is loaded
    static
    {
        int key = MersenneRandom.nextInt();
        int key1 = MersenneRandom.nextInt();
        TAG = StringDecoder2.decode("",
                (short) ((key | 0xffffaa95) & (~key | ~-21867)), (short) (~-821 & key1 | ~key1 & ~0x334));
    }

    public static final Creator<GiftShopReservationDateSchedule> CREATOR = new GiftShopReservationDateScheduleCreator();

    @SerializedName("date")
    public String mDate;

    @SerializedName("hasTimetable")
    public boolean mHasTimeTable;

    public GiftShopReservationDateSchedule()
    {
        // Only this constructor sets DATE; the Parcel constructor takes whatever type was written.
        this.setReservationScheduleType(RESERVATION_SCHEDULE_TYPE.DATE);
    }

    public GiftShopReservationDateSchedule(Parcel in)
    {
        super(in);
        this.mDate = in.readString();
        this.mHasTimeTable = in.readByte() != 0;
        // the base fields follow the subclass fields a second time
        int tmpReservationScheduleType = in.readInt();
        // These setters replace values super(in) has already read; because writeToParcel writes
        // the same values in both places, the result matches the original. Here too, -1 maps to
        // null. mSelected is not repeated, so it comes only from the base block.
        this.setReservationScheduleType(tmpReservationScheduleType == -1 ? null : RESERVATION_SCHEDULE_TYPE.values()[tmpReservationScheduleType]);
        this.setDisplayLabel(in.readString());
        this.setSelectable(in.readByte() != 0);
        this.setRemainCount(in.readInt());
    }

    @Override
    public RESERVATION_SCHEDULE_TYPE getReservationScheduleType()
    {
        // Returns the same field as the base getter.
        return this.mReservationScheduleType;
    }

    public void setDate(String date)
    {
        this.mDate = date;
    }

    public void setHasTimeTable(boolean hasTimeTable)
    {
        this.mHasTimeTable = hasTimeTable;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mDate);
        dest.writeByte( this.mHasTimeTable ? (byte) 1 : (byte) 0);
        // These four writes must stay in this order and after the date and the timetable flag,
        // because the Parcel constructor reads them at exactly this position.
        dest.writeInt(this.getReservationScheduleType() == null ? -1 : this.getReservationScheduleType().ordinal());
        dest.writeString(this.mDisplayLabel);
        dest.writeByte( this.mSelectable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mRemainCount);
    }
}
