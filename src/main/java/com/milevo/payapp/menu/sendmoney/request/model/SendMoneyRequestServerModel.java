/*
 * Request with an ID number, a payment sequence, a flag to skip a duplicate check and a list of
 * SendMoneyRequestReceiverServerList entries, mapped to JSON by Gson and passed between components
 * as a Parcel. The Parcel constructor delegates to readFromParcel, which reads the fields in
 * exactly the order writeToParcel wrote them, so the two methods must change together. The getters
 * return the live fields, including the list itself.
 */
package com.milevo.payapp.menu.sendmoney.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendMoneyRequestServerModel implements Parcelable {

    @Expose
    @SerializedName("idNo")
    public String idNo;
    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;
    @Expose
    @SerializedName("isSkipDuplicateCheck")
    public boolean isSkipDuplicateCheck;
    @Expose
    @SerializedName("receiverList")
    public List<SendMoneyRequestReceiverServerList> receiverList = new ArrayList<SendMoneyRequestReceiverServerList>();

    public SendMoneyRequestServerModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idNo);
        dest.writeLong(easyPaymentPgSeq);
        // The flag is written as one byte, true as 1 and false as 0, and readFromParcel treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isSkipDuplicateCheck ? 1 : 0));
        dest.writeTypedList(receiverList);
    }

    public static final Creator<SendMoneyRequestServerModel> CREATOR = new Creator<SendMoneyRequestServerModel>() {

        @Override
        public SendMoneyRequestServerModel createFromParcel(Parcel source) {
            return new SendMoneyRequestServerModel(source);
        }

        @Override
        public SendMoneyRequestServerModel[] newArray(int size) {
            return new SendMoneyRequestServerModel[size];
        }

    };


    public SendMoneyRequestServerModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Being public, it can also refill an existing instance; it replaces receiverList with a new
     * list, or with null when a null list was written.
     */
    public void readFromParcel(Parcel in) {
        idNo = in.readString();
        easyPaymentPgSeq = in.readLong();
        isSkipDuplicateCheck = in.readByte() != 0;
        receiverList = in.createTypedArrayList(SendMoneyRequestReceiverServerList.CREATOR);
    }

    public String getIdNo() {
        return idNo;
    }

    public long getEasyPaymentPgSeq() {
        return easyPaymentPgSeq;
    }

    public boolean isSkipDuplicateCheck() {
        return isSkipDuplicateCheck;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this request.
     */
    public List<SendMoneyRequestReceiverServerList> getReceiverList() {
        return receiverList;
    }
}
