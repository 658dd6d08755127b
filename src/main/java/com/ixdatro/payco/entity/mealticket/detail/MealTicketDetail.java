/*
 * Wraps the two possible detail blocks of a meal ticket, a valid one and an invalid one, and
 * carries both through a Parcel. hasValidMealTicketDetail, describeContents and writeToParcel each
 * pass an id to one private dispatcher. That dispatcher picks its branch from the id's remainder
 * under a key-derived divisor.
 */
package com.ixdatro.payco.entity.mealticket.detail;

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketDetailCreator;
import app.ui.MersenneRandom;

public class MealTicketDetail implements Parcelable {
    // validDetail 정보
    @SerializedName("validDetail")
    public ValidMealTicketDetail mValidMealTicketDetail;
    // invalidDetail 정보
    @SerializedName("invalidDetail")
    public InvalidMealTicketDetail mInvalidMealTicketDetail;


    public MealTicketDetail() {}

    /**
     * Reads the valid block first and the invalid block second, matching the write order. Either
     * block comes back null if it was null when written.
     */
    public MealTicketDetail(Parcel in) {
        mValidMealTicketDetail = in.readParcelable(ValidMealTicketDetail.class.getClassLoader());
        mInvalidMealTicketDetail = in.readParcelable(InvalidMealTicketDetail.class.getClassLoader());
    }

    public MealTicketDetail(ValidMealTicketDetail validMealTicketDetail, InvalidMealTicketDetail invalidMealTicketDetail) {
        mValidMealTicketDetail = validMealTicketDetail;
        mInvalidMealTicketDetail = invalidMealTicketDetail;
    }

    private Object mealTicketDetailDispatch(int id, Object...param) {
        Parcel dest = null;
        int flags = 0;

        switch (id % (0x586c8949 ^ MersenneRandom.getKey())) {
            case 1:
                // Only the valid block is null-checked here; the invalid block plays no part in
                // this result.
                return mValidMealTicketDetail != null;
            case 2465: // describeContent
                return 0;
            case 11391:
                dest = (Parcel) param[0];
                flags = (int) param[1];

                // Each nested object writes itself using the same flags, so its own write order
                // and read order must also stay paired.
                dest.writeParcelable(mValidMealTicketDetail, flags);
                dest.writeParcelable(mInvalidMealTicketDetail, flags);

                break;
        }
        return null;
    }
    public static final Creator<MealTicketDetail> CREATOR = new MealTicketDetailCreator();
    public boolean hasValidMealTicketDetail() {
        return (boolean) mealTicketDetailDispatch(715671);
    }

    @Override
    public int describeContents() {
        return (int) mealTicketDetailDispatch(572575);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        mealTicketDetailDispatch(108431, dest, flags);
    }

    public Object dispatch(int i, Object... params) {
        return mealTicketDetailDispatch(i,params);
    }
}
