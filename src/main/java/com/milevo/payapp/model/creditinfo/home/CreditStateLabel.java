/*
 * Holds a label, its value and an extra value, and passes the three strings between components as
 * a Parcelable. The fields carry no Gson annotations, so they are set through the constructor or
 * the setters. The Parcel constructor reads them in the same order writeToParcel writes them.
 * Changing that order on one side only moves values into the wrong fields.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CreditStateLabelCreator;

public class CreditStateLabel implements Parcelable {

    public String mLabel;
    public String mValue;
    public String mExtraValue;

    public CreditStateLabel() {}

    public CreditStateLabel(String label, String value, String extraValue) {
        mLabel = label;
        mValue = value;
        mExtraValue = extraValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public void setExtraValue(String extraValue) {
        mExtraValue = extraValue;
    }

    public CreditStateLabel(Parcel in) {
        mLabel = in.readString();
        mValue = in.readString();
        mExtraValue = in.readString();
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLabel);
        dest.writeString(mValue);
        dest.writeString(mExtraValue);
    }

    public static final Creator<CreditStateLabel> CREATOR = new CreditStateLabelCreator();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
