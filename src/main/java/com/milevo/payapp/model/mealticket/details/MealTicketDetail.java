/*
 * Wraps a meal ticket's details as a valid or an invalid variant, taken from the "validDetail" and
 * "invalidDetail" JSON keys. hasValidDetail reports which variant is present by checking only the
 * valid one for null. Both parts are nested Parcelables, written in onReceive and read back by the
 * Parcel constructor in the same order: valid first, then invalid.
 */
package com.milevo.payapp.model.mealticket.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketDetailModelCreator;
import app.ui.SwitchSeedProvider;

public class MealTicketDetail implements Parcelable {
    public static final Creator<MealTicketDetail> CREATOR = new MealTicketDetailModelCreator();

    @SerializedName("validDetail")
    public ValidMealTicketDetail mValidMealTicketDetail;

    @SerializedName("invalidDetail")
    public InvalidMealTicketDetail mInvalidMealTicketDetail;

    public MealTicketDetail() {

    }

    /**
     * Each nested object is recreated with its own class's loader. Either one comes back null if
     * it was written as null.
     */
    public MealTicketDetail(Parcel in) {
        mValidMealTicketDetail = in.readParcelable(ValidMealTicketDetail.class.getClassLoader());
        mInvalidMealTicketDetail = in.readParcelable(InvalidMealTicketDetail.class.getClassLoader());
    }

    public MealTicketDetail(ValidMealTicketDetail valid, InvalidMealTicketDetail invalid) {
        mValidMealTicketDetail = valid;
        mInvalidMealTicketDetail = invalid;
    }

    /**
     * 사용가능한 식권이면 true, 사용불가식권이면 false 반환
     */
    public boolean hasValidDetail() {
        return ((Boolean) onReceive(683521)).booleanValue();
    }

    public int describeContents() {
        return ((Integer) onReceive(278624)).intValue();
    }

    public void writeToParcel(Parcel dest, int flags) {
        onReceive(475991, dest, Integer.valueOf(flags));
    }

    private Object onReceive(int i, Object... objArr) {
        Object obj = null;
        boolean z = false;
        // Case 1 gives true whenever the valid part is non-null, whatever the invalid part holds.
        // If both parts were set, the ticket would still count as valid.
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.seed())) {
            case 1:
                if (this.mValidMealTicketDetail != null) {
                    z = true;
                }
                obj = Boolean.valueOf(z);
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // Passes the caller's flags down, so both nested objects are written with the same
                // flags as this one.
                parcel.writeParcelable(this.mValidMealTicketDetail, intValue);
                parcel.writeParcelable(this.mInvalidMealTicketDetail, intValue);
                break;
        }
        return obj;
    }

    public Object invoke(int $i, Object... $obj) {
        return onReceive($i, $obj);
    }
}
