/*
 * Adds a date string, filled from the JSON key date, to Employee. Its own switch handles the date
 * setter, describeContents and parcel writing. It forwards any other remainder to
 * Employee.dispatch. The parcel layout is Employee's two strings followed by the date.
 */
package com.milevo.payapp.model.mealticket.delivery;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.EmployeeWithDateCreator;

public class EmployeeWithDate extends Employee {

    @SerializedName("date")
    public String mDate;

    public static final Creator<EmployeeWithDate> CREATOR = new EmployeeWithDateCreator();

    private Object dispatchEmployeeWithDate(int number, Object... num) {
        // The code is reduced once here. On the default path this reduced value goes to Employee,
        // which reduces it again using a further generator draw.
        int reduced = number % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 2465:
                return 0;
            case 5:
                mDate = (String) num[0];
                break;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // The Employee fields are written first and the date last. That is why the Parcel
                // constructor calls super(in) before reading mDate.
                super.writeToParcel(parcel, flags);
                parcel.writeString(mDate);
                break;
            default:
                return super.dispatch(reduced, num);
        }
        return null;
    }

    public EmployeeWithDate() {
    }

    /**
     * Only the Employee strings are read from the parcel. The date comes from the argument instead
     * of the parcel.
     */
    public EmployeeWithDate(Parcel in, String date) {
        super(in);
        this.mDate = date;
    }

    public EmployeeWithDate(String employeeNo, String employeeName, String date) {
        super(employeeNo, employeeName);
        this.mDate = date;
    }

    /**
     * Reads the Employee prefix through super(in), then the trailing date.
     */
    public EmployeeWithDate(Parcel in) {
        super(in);
        mDate = in.readString();
    }

    @Override
    public int describeContents() {
        return (int) dispatchEmployeeWithDate(378495);
    }

    public void setDate(String date) {
        dispatchEmployeeWithDate(800585, date);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchEmployeeWithDate(229731, dest, flags);
    }

    @Override
    public Object dispatch(int number, Object... num) {
        return dispatchEmployeeWithDate(number, num);
    }
}
