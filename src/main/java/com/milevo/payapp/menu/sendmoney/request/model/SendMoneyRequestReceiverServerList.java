/*
 * Receiver entry with only the two Gson-exposed strings, encCellPhoneNo and encTradeAmt, and no
 * local name field. Its Parcel layout is those two strings in that order, read back by the Parcel
 * constructor through CREATOR, which SendMoneyRequestServerModel uses to rebuild its receiver
 * list.
 */
package com.milevo.payapp.menu.sendmoney.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMoneyRequestReceiverServerList implements Parcelable {

    @Expose
    @SerializedName("encCellPhoneNo")
    public String encCellPhoneNo;
    @Expose
    @SerializedName("encTradeAmt")
    public String encTradeAmt;

    public SendMoneyRequestReceiverServerList() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order fixes the Parcel layout; the Parcel constructor below must read the fields in
        // the same order.
        dest.writeString(encCellPhoneNo);
        dest.writeString(encTradeAmt);
    }

    public static final Creator<SendMoneyRequestReceiverServerList> CREATOR = new Creator<SendMoneyRequestReceiverServerList>() {

        @Override
        public SendMoneyRequestReceiverServerList createFromParcel(Parcel source) {
            return new SendMoneyRequestReceiverServerList(source);
        }

        @Override
        public SendMoneyRequestReceiverServerList[] newArray(int size) {
            return new SendMoneyRequestReceiverServerList[size];
        }

    };


    public SendMoneyRequestReceiverServerList(Parcel in) {
        encCellPhoneNo = in.readString();
        encTradeAmt = in.readString();
    }

    public String getEncCellPhoneNo() {
        return encCellPhoneNo;
    }

    public String getEncTradeAmt() {
        return encTradeAmt;
    }
}
