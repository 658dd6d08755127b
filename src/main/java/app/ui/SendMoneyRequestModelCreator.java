/*
 * Rebuilds SendMoneyRequestModel objects from a Parcel by passing the Parcel to the model's own
 * constructor. It also allocates typed arrays of the requested size for array unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.sendmoney.SendMoneyRequestModel;

/**
 * Parcelable creator that rebuilds SendMoneyRequestReceiverList from a Parcel via the model's
 * Parcel constructor and allocates typed arrays of the requested size.
 */
public class SendMoneyRequestModelCreator implements Parcelable.Creator<SendMoneyRequestModel> {
    @Override
    public SendMoneyRequestModel createFromParcel(Parcel source) {
        return new SendMoneyRequestModel(source);
    }

    @Override
    public SendMoneyRequestModel[] newArray(int size) {
        return new SendMoneyRequestModel[size];
    }
}
