/*
 * Holds a reservation choice, a date string and an int timetable id, filled by Gson from the
 * "date" and "timetableId" keys or by the constructors, and passed as a Parcelable. Getters,
 * setters, describeContents and writeToParcel all run through one private dispatcher chosen by the
 * remainder of a numeric id, which reads and writes the public fields directly. The Parcel
 * constructor must read the date and then the int, the order the dispatcher writes them.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopReservationOptionCreator;
import app.ui.MersenneRandom;

public class GiftShopReservationOption implements Parcelable {

    @SerializedName("date")
    @Expose
    public String mDate;

    @SerializedName("timetableId")
    @Expose
    public int mTimetableId;

    public GiftShopReservationOption() {}

    public GiftShopReservationOption(String date, int timetableId) {
        this.mDate = date;
        this.mTimetableId = timetableId;
    }

    public String getDate() {
        return (String) dispatchReservationOption(970401);
    }

    public void setDate(String date) {
        dispatchReservationOption(885493, date);
    }

    public int getTimetableId() {
        // Unboxes the Integer from the dispatcher; a null from the default branch would throw
        // NullPointerException here.
        return (Integer) dispatchReservationOption(291122);
    }

    public void setTimetableId(int timetableId) {
        // The int is autoboxed into the varargs array and cast back to Integer in the dispatcher.
        dispatchReservationOption(230474, timetableId);
    }



    /** internal **/

    @Override
    public int describeContents() {
        return (Integer) dispatchReservationOption(342105);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchReservationOption(569371, dest, flags);
    }

    public static final Creator<GiftShopReservationOption> CREATOR = new GiftShopReservationOptionCreator();

    public GiftShopReservationOption(Parcel in) {
        this.mDate = in.readString();
        this.mTimetableId = in.readInt();
    }

    // Selects the accessor, describeContents or parcel write by the remainder of the id
    private Object dispatchReservationOption(int id, Object... args) {
        Object result = null;
        // The case an id reaches depends on the seeded divisor; unmatched ids return null.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                result = mDate;
                break;
            case 2:
                result = mTimetableId;
                break;
            case 3:
                mDate = (String) args[0];
                break;
            case 4:
                // Unboxing a null argument here would throw NullPointerException.
                mTimetableId = (Integer) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(mDate);
                    // Date then timetable id, the order the Parcel constructor reads them.
                    parcel.writeInt(mTimetableId);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatchReservationOption(id, args);
    }

}
