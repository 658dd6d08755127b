/*
 * Holds the label and action type of the button used to spend a meal ticket. It is filled by Gson
 * or restored from a Parcel, and its Parcelable methods go through one private dispatcher keyed by
 * the id's remainder under a key-derived divisor.
 */
package com.ixdatro.payco.entity.mealticket.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketUseButtonInfoCreator;
import app.ui.MersenneRandom;

public class MealTicketUseButtonInfo implements Parcelable {
    // 식권 사용하기 버튼 이름
    @SerializedName("buttonName")
    public String mButtonLabel;
    @SerializedName("actionType")
    public String mActionType;

    public MealTicketUseButtonInfo() {}

    /**
     * Reads the label before the action type, the same order the write branch uses.
     */
    public MealTicketUseButtonInfo(Parcel in) {
        mButtonLabel = in.readString();
        mActionType = in.readString();
    }

    public MealTicketUseButtonInfo(String buttonLabel, String actionType) {
        mButtonLabel = buttonLabel;
        mActionType = actionType;
    }

    private Object useButtonDispatch(int id, Object... param) {
        Parcel dest = null;
        int flags = 0;

        switch (id % (0x586c8949 ^ MersenneRandom.getKey())) {
            case 2465: // describeContent
                return 0;
            case 11391:
                dest = (Parcel) param[0];
                flags = (int) param[1];

                // After the two writes, control falls through into default and returns null. That
                // is the same result the other dispatchers give after a write.
                dest.writeString(mButtonLabel);
                dest.writeString(mActionType);
            default:
                return null;
        }
    }

    public static final Creator<MealTicketUseButtonInfo> CREATOR = new MealTicketUseButtonInfoCreator();
    @Override
    public int describeContents() {
        return (int) useButtonDispatch(38855);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        useButtonDispatch(423811, dest, flags);
    }
    public Object dispatch(int i, Object... params) {
        return useButtonDispatch(i,params);
    }
}
