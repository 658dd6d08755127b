/*
 * Describes the use button on a meal ticket: a label from "buttonName" and an action type from
 * "actionType". getActionType, describeContents and writeToParcel route through onReceive, whose
 * seed-reduced switch returns the action type, returns 0, or writes the label and then the type to
 * the Parcel. The Parcel constructor reads the two strings back in that same order.
 */
package com.milevo.payapp.model.mealticket.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketUseButtonInfoCreator;
import app.ui.SwitchSeedProvider;

public class MealTicketUseButtonInfo implements Parcelable {
    public static final Parcelable.Creator<MealTicketUseButtonInfo> CREATOR = new MealTicketUseButtonInfoCreator();

    /**
     * 버튼 라벨
     */
    @SerializedName("buttonName")
    public String mButtonLabel;

    /**
     * 액션타입
     */
    @SerializedName("actionType")
    public String mActionType;

    public MealTicketUseButtonInfo() {
    }

    public MealTicketUseButtonInfo(String label, String type) {
        mButtonLabel = label;
        mActionType = type;
    }

    /**
     * Reads the label before the type, matching the write case; reversing one side would swap the
     * two strings.
     */
    public MealTicketUseButtonInfo(Parcel in) {
        mButtonLabel = in.readString();
        mActionType = in.readString();
    }

    public String getActionType() {
        return (String) onReceive(706561);
    }

    public int describeContents() {
        return ((Integer) onReceive(401504)).intValue();
    }

    public void writeToParcel(Parcel dest, int flags) {
        onReceive(38231, dest, Integer.valueOf(flags));
    }

    private Object onReceive(int i, Object... objArr) {
        Object obj = null;
        // An index that reduces to anything other than 1, 2144 or 7511 returns null, which the
        // unboxing in describeContents would turn into a NullPointerException.
        switch (i % (0xa00ffc5f ^ SwitchSeedProvider.seed())) {
            case 1:
                obj = this.mActionType;
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                parcel.writeString(this.mButtonLabel);
                parcel.writeString(this.mActionType);
                break;
        }
        return obj;
    }

    public Object invoke(int $i, Object... $obj) {
        return onReceive($i, $obj);
    }
}
