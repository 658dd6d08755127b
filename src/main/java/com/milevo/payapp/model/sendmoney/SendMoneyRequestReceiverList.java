/*
 * Describes one receiver of a send-money request, with Gson keys for the phone number and amount,
 * and a Parcel form that also carries the address-book name. The Parcel constructor and
 * writeToParcel use the same three-string order.
 */
package com.milevo.payapp.model.sendmoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SendMoneyRequestReceiverListCreator;
import app.ui.SeedProvider;

public class SendMoneyRequestReceiverList implements Parcelable {


    public SendMoneyRequestReceiverList() {
    }

    public SendMoneyRequestReceiverList(Parcel in) {
        encCellPhoneNo = in.readString();
        encTradeAmt = in.readString();
        addressBookName = in.readString();
    }

    @Expose
    @SerializedName("encCellPhoneNo")
    public String encCellPhoneNo;

    @Expose
    @SerializedName("encTradeAmt")
    public String encTradeAmt;

    public String addressBookName;

    public static final Creator<SendMoneyRequestReceiverList> CREATOR = new SendMoneyRequestReceiverListCreator();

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

    // Runs the member selected by the given operation code.
    public Object dispatch(int i, Object... os) {
        // Remainders other than 2144 and 7511 fall to default and yield null.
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


}
