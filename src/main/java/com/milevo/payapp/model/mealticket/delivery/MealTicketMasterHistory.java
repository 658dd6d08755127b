/*
 * Holds a list of merge comments and a list of previous managers with dates, filled from the JSON
 * keys mergeComments and previousManagerList, and carries both through a Parcel. The two
 * has-checks, describeContents and writeToParcel go through dispatchMasterHistory, which picks a
 * case from the caller's code modulo a MersenneRandom-derived value. Unlike the checks, the two
 * setters assign their fields directly.
 */
package com.milevo.payapp.model.mealticket.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketMasterHistoryCreator;
import app.ui.MersenneRandom;

import java.util.List;

public class MealTicketMasterHistory implements Parcelable {

    @SerializedName("mergeComments")
    public List<String> mMergeComments;

    @SerializedName("previousManagerList")
    public List<EmployeeWithDate> mPreviousManagers;

    public static final Creator<MealTicketMasterHistory> CREATOR = new MealTicketMasterHistoryCreator();

    private Object dispatchMasterHistory(int random, Object... num) {
        switch (random % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // True only when the list exists and holds at least one entry. Both null and empty
                // give false.
                return mMergeComments != null && mMergeComments.size() > 0;

            case 2465:
                return 0;
            case 2:
                // Applies the same rule to the manager list: null or empty gives false.
                return mPreviousManagers != null && mPreviousManagers.size() > 0;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // Each manager is written through its own writeToParcel. The constructor rebuilds
                // them with EmployeeWithDate.CREATOR in the same list order. A null list is
                // written as a null marker and comes back as null.
                parcel.writeStringList(mMergeComments);
                parcel.writeTypedList(mPreviousManagers);
                break;
        }
        return null;
    }

    public MealTicketMasterHistory() {
    }

    public MealTicketMasterHistory(List<String> mergeComments, List<EmployeeWithDate> previousManagers) {
        this.mMergeComments = mergeComments;
        this.mPreviousManagers = previousManagers;
    }

    public MealTicketMasterHistory(Parcel in) {
        mMergeComments = in.createStringArrayList();
        mPreviousManagers = in.createTypedArrayList(EmployeeWithDate.CREATOR);
    }

    public boolean hasMergeComments() {
        return (boolean) dispatchMasterHistory(630761);
    }

    /**
     * Stores the given list reference as is, without the switch.
     */
    public void setPreviousManagers(List<EmployeeWithDate> previousManagers) {
        mPreviousManagers = previousManagers;
    }

    @Override
    public int describeContents() {
        return (int) dispatchMasterHistory(1154815);
    }

    public void setMergeComments(List<String> mergeComments) {
        mMergeComments = mergeComments;
    }

    public boolean hasPreviousManagers() {
        return (boolean) dispatchMasterHistory(642892);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchMasterHistory(957531, dest, flags);
    }

    public Object dispatch(int number, Object... num) {
        return dispatchMasterHistory(number, num);
    }
}
