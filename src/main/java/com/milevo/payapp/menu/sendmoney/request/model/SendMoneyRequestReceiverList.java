/*
 * Holds one receiver entry: two strings that Gson maps to the keys encCellPhoneNo and encTradeAmt,
 * plus a name kept only on the app side. It writes its three strings to a Parcel in a fixed order
 * and reads them back in that order, so lists of it inside SendMoneyRequestModel survive
 * parcelling.
 */
package com.milevo.payapp.menu.sendmoney.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMoneyRequestReceiverList implements Parcelable {

    @Expose
    @SerializedName("encCellPhoneNo")
    public String encCellPhoneNo;

    @Expose
    @SerializedName("encTradeAmt")
    public String encTradeAmt;

    public String addressBookName;



    public SendMoneyRequestReceiverList() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(encCellPhoneNo);
        dest.writeString(encTradeAmt);
        dest.writeString(addressBookName);
    }

    public static final Creator<SendMoneyRequestReceiverList> CREATOR = new Creator<SendMoneyRequestReceiverList>() {

        @Override
        public SendMoneyRequestReceiverList createFromParcel(Parcel source) {
            return new SendMoneyRequestReceiverList(source);
        }

        @Override
        public SendMoneyRequestReceiverList[] newArray(int size) {
            return new SendMoneyRequestReceiverList[size];
        }

    };


    public SendMoneyRequestReceiverList(Parcel src) {
        this.encCellPhoneNo = src.readString();
        this.encTradeAmt = src.readString();
        // The third read matches the third write; a new field must be added at the same position
        // in both methods.
        this.addressBookName = src.readString();
    }
}
