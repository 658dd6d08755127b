/*
 * Holds an employee number and name, filled from the JSON keys employeeNo and employeeName, and
 * carries them through a Parcel. The getters, setters, describeContents and writeToParcel each
 * call dispatchEmployee with a fixed code. That method reduces the code modulo a value derived
 * from the next MersenneRandom draw and acts on the matching case. EmployeeWithDate extends this
 * class and reuses its parcel layout as a prefix.
 */
package com.milevo.payapp.model.mealticket.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.EmployeeCreator;

public class Employee implements Parcelable {

    @SerializedName("employeeNo")
    public String mEmployeeNo;

    @SerializedName("employeeName")
    public String mEmployeeName;

    public static final Creator<Employee> CREATOR = new EmployeeCreator();

    /**
     * Getter cases return a field and setter cases store num[0]. The parcel case takes a Parcel
     * and an int of flags. Anything unmatched returns null.
     */
    private Object dispatchEmployee(int number, Object... num) {
        switch (number % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return mEmployeeNo;

            case 3:
                mEmployeeName = (String) num[0];
                break;
            case 2465:
                return 0;
            case 4:
                mEmployeeNo = (String) num[0];
                break;
            case 1:
                return mEmployeeName;
            case 11391:
                Parcel parcel = (Parcel) num[0];
                int flags = (int) num[1];
                // Number before name. Both the Parcel constructor and EmployeeWithDate depend on
                // this order.
                parcel.writeString(mEmployeeNo);
                parcel.writeString(mEmployeeName);
                break;
        }
        return null;
    }

    public Employee() {
    }

    public Employee(String employeeNo, String employeeName) {
        mEmployeeNo = employeeNo;
        mEmployeeName = employeeName;
    }

    /**
     * Reads number then name, mirroring the parcel case.
     */
    public Employee(Parcel in) {
        mEmployeeNo = in.readString();
        mEmployeeName = in.readString();
    }

    public String getEmployeeName() {
        return (String) dispatchEmployee(606501);
    }

    public void setEmployeeName(String employeeName) {
        dispatchEmployee(679283, employeeName);
    }

    @Override
    public int describeContents() {
        return (int) dispatchEmployee(414885);
    }

    public String getEmployeeNo() {
        return (String) dispatchEmployee(485202);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchEmployee(1042441, dest, flags);
    }

    public void setEmployeeNo(String employeeNo) {
        dispatchEmployee(230474, employeeNo);
    }

    /**
     * EmployeeWithDate overrides this method and passes any remainder its own switch does not
     * handle back here through super.
     */
    public Object dispatch(int random, Object... num) {
        return dispatchEmployee(random, num);
    }
}
