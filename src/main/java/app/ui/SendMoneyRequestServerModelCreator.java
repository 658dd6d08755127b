/*
 * Parcelable creator for SendMoneyRequestServerModel. createFromParcel passes the Parcel to the
 * model's constructor to read its fields. newArray returns a typed, all-null array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.SendMoneyRequestServerModel;

public class SendMoneyRequestServerModelCreator implements Parcelable.Creator<SendMoneyRequestServerModel> {
    @Override
    public SendMoneyRequestServerModel createFromParcel(Parcel source) {
        return new SendMoneyRequestServerModel(source);
    }

    @Override
    public SendMoneyRequestServerModel[] newArray(int size) {
        return new SendMoneyRequestServerModel[size];
    }
}
