/*
 * Parcelable creator that rebuilds SendMoneyRequestReceiverList from a Parcel via the model's
 * Parcel constructor and allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.SendMoneyRequestReceiverList;

public class SendMoneyRequestReceiverListCreator implements Parcelable.Creator<SendMoneyRequestReceiverList> {
    @Override
    public SendMoneyRequestReceiverList createFromParcel(Parcel source) {
        return new SendMoneyRequestReceiverList(source);
    }

    @Override
    public SendMoneyRequestReceiverList[] newArray(int size) {
        return new SendMoneyRequestReceiverList[size];
    }
}
