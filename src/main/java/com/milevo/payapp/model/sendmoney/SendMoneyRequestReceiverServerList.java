/*
 * Receiver entry for the server-bound send-money request, holding only the phone number and
 * amount, each with a Gson key and a getter. Its Parcel form writes and reads the two strings in
 * that order, and unlike SendMoneyRequestReceiverList it has no address-book name.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SendMoneyRequestReceiverServerListCreator;
import app.ui.SeedProvider;

public class SendMoneyRequestReceiverServerList implements Parcelable {

    public SendMoneyRequestReceiverServerList() {
    }


    @Expose
    @SerializedName("encCellPhoneNo")
    public String encCellPhoneNo;

    public String getEncTradeAmt() {
        return encTradeAmt;
    }

    public String getEncCellPhoneNo() {
        return encCellPhoneNo;
    }

    @Expose
    @SerializedName("encTradeAmt")
    public String encTradeAmt;

    /**
     * Reads fields in the order writeToParcel wrote them; swapping the two lines would swap phone
     * number and amount.
     */
    public SendMoneyRequestReceiverServerList(Parcel in) {
        encCellPhoneNo = in.readString();
        encTradeAmt = in.readString();
    }

    public static final Creator<SendMoneyRequestReceiverServerList> CREATOR = new SendMoneyRequestReceiverServerListCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(encCellPhoneNo);
        dest.writeString(encTradeAmt);
    }

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // Besides describeContents and writeToParcel, remainders 1 and 2 return the two getters'
        // values; the writeToParcel case expects a Parcel and an Integer flags value in os.
        switch (i % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                return getEncCellPhoneNo();
            case 2:
                return getEncTradeAmt();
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
