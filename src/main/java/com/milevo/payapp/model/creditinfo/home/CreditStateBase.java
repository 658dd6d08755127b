/*
 * Holds a credit state's name and code, which Gson fills from the JSON keys on the fields, and
 * carries them between Android components as a Parcelable. getStateType turns the code string into
 * a CreditTypes.CREDIT_TYPE constant. The Parcel constructor reads the two strings back in the
 * same order writeToParcel writes them.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CreditStateBaseCreator;
import app.ui.CreditTypes;

public class CreditStateBase implements Parcelable {

    @SerializedName("stateTypeName")
    public String mName;

    @SerializedName("stateTypeCode")
    public String mCode;

    public CreditStateBase() {}

    public CreditStateBase(String name, String code) {
        mName = name;
        mCode = code;
    }

    /**
     * Enum.valueOf needs mCode to match a constant name exactly, case included. A null code throws
     * NullPointerException and an unknown code throws IllegalArgumentException.
     */
    public CreditTypes.CREDIT_TYPE getStateType() {
        return CreditTypes.CREDIT_TYPE.valueOf(mCode);
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public CreditStateBase(Parcel in) {
        mName = in.readString();
        mCode = in.readString();
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mCode);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public static final Creator<CreditStateBase> CREATOR = new CreditStateBaseCreator();
}
