/*
 * Holds a send-money request: an id, a sequence number and a list of receivers. Gson maps it to
 * and from JSON through the annotated keys, and Android passes it through a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, and each list element uses
 * SendMoneyRequestReceiverList's own parcel code.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.SeedProvider;
import app.ui.SendMoneyRequestModelCreator;

public class SendMoneyRequestModel implements Parcelable {

    @Expose
    @SerializedName("idNo")
    public String idNo;

    @Expose
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @Expose
    @SerializedName("receiverList")
    public List<SendMoneyRequestReceiverList> receiverList;


    /**
     * Starts with an empty list so receivers can be added right away; the Parcel constructor
     * instead takes whatever list the parcel holds.
     */
    public SendMoneyRequestModel() {
        receiverList = new ArrayList<>();
    }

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

    public SendMoneyRequestModel(Parcel in){
        idNo = in.readString();
        easyPaymentPgSeq = in.readLong();
        receiverList = in.createTypedArrayList(SendMoneyRequestReceiverList.CREATOR);
    }

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // The code is reduced modulo a value from SeedProvider.key() XORed with a constant; any
        // remainder but the two cases returns null.
        switch (i % (0xa00ffc5f ^ SeedProvider.key())) {
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) os[0], (Integer) os[1]);
                return null;
            default:
                return null;
        }
    }

    public static final Creator<SendMoneyRequestModel> CREATOR = new SendMoneyRequestModelCreator();

}
