/*
 * Parcelable creator for SendMoneyRequestReceiverServerList. createFromParcel hands the Parcel to
 * the model's own constructor, which does the reading. newArray returns a typed array of the
 * requested size with every slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.SendMoneyRequestReceiverServerList;

public class SendMoneyRequestReceiverServerListCreator implements Parcelable.Creator<SendMoneyRequestReceiverServerList> {
    @Override
    public SendMoneyRequestReceiverServerList createFromParcel(Parcel source) {
        return new SendMoneyRequestReceiverServerList(source);
    }

    @Override
    public SendMoneyRequestReceiverServerList[] newArray(int size) {
        return new SendMoneyRequestReceiverServerList[size];
    }
}
