/*
 * Holds the list of time schedules from the "timetableList" JSON key and parcels it as a typed
 * list, with each element written and rebuilt through GiftShopReservationTimeSchedule's Parcelable
 * code.
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopReservationTimeCreator;

import java.util.List;

public class GiftShopReservationTime implements Parcelable
{
    public static final Creator<GiftShopReservationTime> CREATOR = new GiftShopReservationTimeCreator();

    @SerializedName("timetableList")
    public List<GiftShopReservationTimeSchedule> mTimetableList;

    public void setTimetableList(List<GiftShopReservationTimeSchedule> timetableList)
    {
        this.mTimetableList = timetableList;
    }

    public boolean hasTimetables()
    {
        // False for both a null list and an empty one.
        return this.mTimetableList != null && !this.mTimetableList.isEmpty();
    }

    public GiftShopReservationTime()
    {
    }

    public GiftShopReservationTime(Parcel in)
    {
        // Each element is rebuilt through GiftShopReservationTimeSchedule.CREATOR, pairing with
        // writeTypedList in writeToParcel; a null list round-trips as null.
        this.mTimetableList = in.createTypedArrayList(GiftShopReservationTimeSchedule.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.mTimetableList);
    }
}
