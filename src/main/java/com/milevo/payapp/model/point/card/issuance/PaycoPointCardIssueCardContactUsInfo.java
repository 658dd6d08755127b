/*
 * Holds a telNo string and an openTime string, set from JSON through Gson or rebuilt from an
 * Android Parcel, and nested inside PaycoPointCardIssueCardResult. Both strings are written and
 * read in the order telNo, then openTime.
 */
package com.milevo.payapp.model.point.card.issuance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.PaycoPointCardIssueCardContactUsInfoCreator;

public class PaycoPointCardIssueCardContactUsInfo implements Parcelable {
    public PaycoPointCardIssueCardContactUsInfo() {}

    /**
     * Reads telNo before openTime to mirror writeToParcel. Swapping either side swaps the two
     * values.
     */
    public PaycoPointCardIssueCardContactUsInfo(Parcel parcel) {
        telNo = parcel.readString();
        openTime = parcel.readString();
    }

    @SerializedName("telNo")
    public String telNo;
    @SerializedName("openTime")
    public String openTime;

    public static final Creator<PaycoPointCardIssueCardContactUsInfo> CREATOR = new PaycoPointCardIssueCardContactUsInfoCreator();

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(telNo);
        parcel.writeString(openTime);
    }

    // Selects a member by the call code reduced with the runtime key
    public Object dispatch(int codeHash, Object... args) {
        Object result = null;
        // Codes 1 and 2 only set fields and return null. No case reads a field back, and any other
        // code also returns null.
        switch (codeHash % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: setOpenTime((String)args[0]); break;
            case 2: setTelNo((String)args[0]); break;
            case 2465: result = describeContents(); break;
            case 11391: writeToParcel((Parcel)args[0], (Integer)args[1]); break;
            default: break;
        }
        return result;
    }
}
