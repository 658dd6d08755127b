/*
 * Holds a label and value pair for invoice display, plus an optional appendix value. Gson maps the
 * JSON keys key, value and appendixValue onto the fields, and all three strings round-trip through
 * a Parcel in the same order.
 */
package com.milevo.payapp.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.InvoiceLabelValueCreator;

public class InvoiceLabelValueBase implements Parcelable {

    /**
     * The JSON key is key even though the field is named mLabel; the annotation, not the field
     * name, drives parsing.
     */
    @SerializedName("key")
    public String mLabel;

    @SerializedName("value")
    public String mValue;

    @SerializedName("appendixValue")
    public String mAppendixValue;

    public InvoiceLabelValueBase() {
    }

    /**
     * Leaves mAppendixValue null; it has to be set separately through setAppendixValue.
     */
    public InvoiceLabelValueBase(String pLabel, String pValue) {
        mLabel = pLabel;
        mValue = pValue;
    }

    /**
     * The read order is label, value, appendix, matching writeToParcel; a null string written
     * there reads back as null.
     */
    public InvoiceLabelValueBase(Parcel pIn) {
        mLabel = pIn.readString();
        mValue = pIn.readString();
        mAppendixValue = pIn.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLabel(String pLabel) {
        mLabel = pLabel;
    }

    public void setValue(String pValue) {
        mValue = pValue;
    }

    public void setAppendixValue(String pAppendixValue) {
        mAppendixValue = pAppendixValue;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        pDest.writeString(mLabel);
        pDest.writeString(mValue);
        pDest.writeString(mAppendixValue);
    }

    public static final Creator<InvoiceLabelValueBase> CREATOR = new InvoiceLabelValueCreator();

}
