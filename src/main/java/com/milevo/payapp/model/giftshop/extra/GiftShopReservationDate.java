/*
 * Holds the list of date schedules from the "dateList" JSON key and parcels it as a typed list,
 * with each element written and rebuilt through its own Parcelable code.
 */
package com.milevo.payapp.model.giftshop.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopReservationDateCreator;

import java.util.List;

public class GiftShopReservationDate implements Parcelable
{
    public static final Creator<GiftShopReservationDate> CREATOR = new GiftShopReservationDateCreator();

    @SerializedName("dateList")
    public List<GiftShopReservationDateSchedule> mDateList;

    public void setDateList(List<GiftShopReservationDateSchedule> dateList)
    {
        this.mDateList = dateList;
    }

    public boolean hasDates()
    {
        // Returns false for both a null list and an empty one, so callers need not test for each
        // case.
        return this.mDateList != null && !this.mDateList.isEmpty();
    }

    public GiftShopReservationDate()
    {

    }

    public GiftShopReservationDate(Parcel in)
    {
        // createTypedArrayList rebuilds each element through
        // GiftShopReservationDateSchedule.CREATOR and pairs with writeTypedList below; a null list
        // written there reads back as null.
        this.mDateList = in.createTypedArrayList(GiftShopReservationDateSchedule.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.mDateList);
    }
}
