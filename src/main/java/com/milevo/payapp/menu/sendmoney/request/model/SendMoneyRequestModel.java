/*
 * Holds a request made of an ID number, a payment sequence and a list of receivers, which Gson
 * maps to JSON through the annotated keys and Android passes between components as a Parcel.
 * writeToParcel and the Parcel constructor handle the same three fields in the same order, which
 * lets CREATOR rebuild an equal object.
 */
package com.milevo.payapp.menu.sendmoney.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendMoneyRequestModel implements Parcelable {
    @Expose
    @SerializedName("idNo")
    public String idNo;

    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @Expose
    @SerializedName("receiverList")
    public List<SendMoneyRequestReceiverList> receiverList = new ArrayList<SendMoneyRequestReceiverList>();



    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public SendMoneyRequestModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idNo);
        dest.writeLong(easyPaymentPgSeq);
        // writeTypedList writes a count and then each element through its own writeToParcel; a
        // null list is written as -1 and is read back as null.
        dest.writeTypedList(receiverList);
    }

    public static final Creator<SendMoneyRequestModel> CREATOR = new Creator<SendMoneyRequestModel>() {

        @Override
        public SendMoneyRequestModel createFromParcel(Parcel source) {
            return new SendMoneyRequestModel(source);
        }

        @Override
        public SendMoneyRequestModel[] newArray(int size) {
            return new SendMoneyRequestModel[size];
        }

    };


    public SendMoneyRequestModel(Parcel in) {
        this.idNo = in.readString();
        this.easyPaymentPgSeq = in.readLong();
        // Must stay last, matching writeTypedList above, because a Parcel is read strictly in the
        // order it was written.
        this.receiverList = in.createTypedArrayList(SendMoneyRequestReceiverList.CREATOR);
    }
}
