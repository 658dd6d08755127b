/*
 * Holds three identifier strings, filled from the JSON keys mealTicketGroupId, mealTicketId and
 * mealTicketMergedId, and carries them through a Parcel. The setters, the group-id getter,
 * describeContents and writeToParcel each pass a fixed code to dispatchDeliveryResult. That method
 * reduces the code modulo a value built from a constant and the next MersenneRandom draw, then
 * runs the matching case. The Parcel constructor reads the three strings in the order the parcel
 * case writes them.
 */
package com.milevo.payapp.model.mealticket.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.MealTicketResultCreator2;

public class AfterDeliveryMealTicketResult implements Parcelable {

    public static final Creator<AfterDeliveryMealTicketResult> CREATOR = new MealTicketResultCreator2();

    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;

    @Deprecated
    @SerializedName("mealTicketId")
    public String mMealTicketId;

    @SerializedName("mealTicketMergedId")
    public String mMealTicketMergedId;

    /**
     * The getter case returns mMealTicketGroupId, and each setter case stores num[0] into its
     * field. The parcel case expects a Parcel and an int of flags, in that order. Unmatched
     * remainders return null.
     */
    private Object dispatchDeliveryResult(int random, Object... num) {
        switch (random % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return mMealTicketGroupId;
            case 2:
                mMealTicketGroupId = (String) num[0];
                break;
            case 3:
                mMealTicketId = (String) num[0];
                break;
            case 2465:
                return 0;
            case 4:
                mMealTicketMergedId = (String) num[0];
                break;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // Group id, ticket id, then merged id. The Parcel constructor reads them in this
                // same order, so the two must change together.
                parcel.writeString(mMealTicketGroupId);
                parcel.writeString(mMealTicketId);
                parcel.writeString(mMealTicketMergedId);
                break;
        }
        return null;
    }

    /**
     * Leaves all three identifiers null until they are set.
     */
    public AfterDeliveryMealTicketResult() {
    }

    public AfterDeliveryMealTicketResult(String mealTicketGroupId, String mealTicketId, String mealTicketMergedId) {
        mMealTicketGroupId = mealTicketGroupId;
        mMealTicketId = mealTicketId;
        mMealTicketMergedId = mealTicketMergedId;
    }

    /**
     * Parcel's writeString and readString accept null, so an unset identifier comes back as null.
     */
    public AfterDeliveryMealTicketResult(Parcel in) {
        mMealTicketGroupId = in.readString();
        mMealTicketId = in.readString();
        mMealTicketMergedId = in.readString();
    }

    public void setMealTicketMergedId(String mealTicketMergedId) {
        dispatchDeliveryResult(448814, mealTicketMergedId);
    }

    public String getMealTicketGroupId() {
        return (String) dispatchDeliveryResult(436681);
    }

    @Override
    public int describeContents() {
        return (int) dispatchDeliveryResult(354235);
    }

    public void setMealTicketGroupId(String mealTicketGroupId) {
        dispatchDeliveryResult(388162, mealTicketGroupId);
    }

    public void setMealTicketId(String mealTicketId) {
        dispatchDeliveryResult(812713, mealTicketId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchDeliveryResult(205471, dest, flags);
    }

    /**
     * Public entry to the same switch, taking a caller-supplied code and arguments.
     */
    public Object dispatch(int random, Object... num) {
        return dispatchDeliveryResult(random, num);
    }
}
