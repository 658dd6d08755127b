/*
 * Server-side form of a send-money request: an id, a sequence number and receivers as
 * SendMoneyRequestReceiverServerList, with getters, Gson keys and Parcel support. Parceling writes
 * the string, the long, then the typed list. The Parcel constructor reads them back in the same
 * order and rebuilds each element through the element type's CREATOR.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.SendMoneyRequestServerModelCreator;
import app.ui.SeedProvider;

public class SendMoneyRequestServerModel implements Parcelable {


    @Expose
    @SerializedName("idNo")
    public String idNo;

    public String getIdNo() {
        return idNo;
    }

    public long getEasyPaymentPgSeq() {
        return easyPaymentPgSeq;
    }

    public List<SendMoneyRequestReceiverServerList> getReceiverList() {
        return receiverList;
    }

    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @Expose
    @SerializedName("receiverList")
    public List<SendMoneyRequestReceiverServerList> receiverList;



    /**
     * Uses an empty list rather than null, so a freshly built model serializes and parcels with
     * zero receivers.
     */
    public SendMoneyRequestServerModel() {
        receiverList = new ArrayList<>();
    }

    public SendMoneyRequestServerModel(Parcel in) {
        idNo = in.readString();
        easyPaymentPgSeq = in.readLong();
        receiverList = in.createTypedArrayList(SendMoneyRequestReceiverServerList.CREATOR);
    }

    public static final Creator<SendMoneyRequestServerModel> CREATOR = new SendMoneyRequestServerModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idNo);
        dest.writeLong(easyPaymentPgSeq);
        dest.writeTypedList(receiverList);
    }

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // Remainder 1 yields the long boxed as a Long, 2 the id, and 3 the list exactly as held,
        // so changes a caller makes to it show in this model.
        switch (i % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                return getEasyPaymentPgSeq();
            case 2:
                return getIdNo();
            case 3:
                return getReceiverList();
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) os[0], (Integer) os[1]);
                return null;
            default:
                return null;
        }
    }



}
