/*
 * Describes a merged meal ticket: a manager Employee, a ticket name, group, ticket and merged ids,
 * and a count-and-price string, each filled from the JSON key in its annotation. Objects come from
 * the no-arg constructor, a Parcel, or a MealTicketMergeData whose fields are copied one by one.
 * The four getters, describeContents and writeToParcel call dispatchMergeResult with fixed codes.
 * That method reduces each code modulo a MersenneRandom-derived value to choose a case. The Parcel
 * constructor must follow the parcel case's write order.
 */
package com.milevo.payapp.model.mealticket.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketMergeData;
import app.ui.MersenneRandom;
import app.ui.MealTicketMergeResultCreator;

public class MealTicketMergeResult implements Parcelable {

    public static final Creator<MealTicketMergeResult> CREATOR = new MealTicketMergeResultCreator();

    @SerializedName("manager")
    public Employee mEmployee;
    @SerializedName("mealTicketName")
    public String mMealTicketName;
    @SerializedName("mealTicketGroupId")
    public String mMealTicketGroupId;
    @SerializedName("mealTicketId")
    public String mMealTicketId;
    @SerializedName("mealTicketMergedId")
    public String mMealTicketMergedId;
    @SerializedName("mergeTicketCountPrice")
    public String mergeTicketCountPrice;

    /**
     * The getter cases return mEmployee or one of the three ids. The parcel case takes a Parcel
     * and an int of flags. There are no setter cases, and unmatched remainders return null.
     */
    private Object dispatchMergeResult(int random, Object... num) {
        switch (random % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return mEmployee;
            case 2:
                return mMealTicketGroupId;
            case 4:
                return mMealTicketMergedId;
            case 3:
                return mMealTicketId;
            case 2465:
                return 0;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // The manager is written as a nested Parcelable with the same flags, followed by
                // five strings. mMealTicketName and mergeTicketCountPrice travel in the parcel
                // even though no getter here returns them.
                parcel.writeParcelable(mEmployee, flags);
                parcel.writeString(mMealTicketName);
                parcel.writeString(mMealTicketGroupId);
                parcel.writeString(mMealTicketId);
                parcel.writeString(mMealTicketMergedId);
                parcel.writeString(mergeTicketCountPrice);
                break;
        }
        return null;
    }

    public MealTicketMergeResult() {
    }

    public MealTicketMergeResult(Parcel source) {
        // Employee's class loader is passed so the nested Parcelable written by writeParcelable
        // can be rebuilt. The strings are then read in write order.
        mEmployee = source.readParcelable(Employee.class.getClassLoader());
        mMealTicketName = source.readString();
        mMealTicketGroupId = source.readString();
        mMealTicketId = source.readString();
        mMealTicketMergedId = source.readString();
        mergeTicketCountPrice = source.readString();
    }

    /**
     * Copies all six values from the data object, including the manager reference.
     */
    public MealTicketMergeResult(MealTicketMergeData data) {
        mEmployee = data.employee;
        mMealTicketName = data.mealTicketName;
        mMealTicketGroupId = data.mealTicketGroupId;
        mMealTicketId = data.mealTicketId;
        mMealTicketMergedId = data.mealTicketMergedId;
        mergeTicketCountPrice = data.mergeTicketCountPrice;
    }

    public MealTicketMergeResult(MealTicketMergeData data, Object options) {
        // The options argument is not used; this constructor behaves exactly like the one-argument
        // form.
        this(data);
    }

    public String getMealTicketMergedId() {
        return (String) dispatchMergeResult(1128094);
    }

    public String getMealTicketId() {
        return (String) dispatchMergeResult(254733);
    }

    public Employee getEmployee() {
        return (Employee) dispatchMergeResult(885491);
    }

    @Override
    public int describeContents() {
        return (int) dispatchMergeResult(87375);
    }

    public String getMealTicketGroupId() {
        return (String) dispatchMergeResult(424552);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchMergeResult(314641, dest, flags);
    }

    /**
     * Public entry to the same switch, taking a caller-supplied code and arguments.
     */
    public Object dispatch(int random, Object... num) {
        return dispatchMergeResult(random, num);
    }
}
