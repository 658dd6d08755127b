/*
 * Parcelable creator for SendMoneyRequestServerModel. It rebuilds each instance through the
 * model's Parcel constructor and allocates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.request.model.SendMoneyRequestServerModel;

public class SendMoneyRequestCreator implements Parcelable.Creator<SendMoneyRequestServerModel> {
    @Override
    public SendMoneyRequestServerModel createFromParcel(Parcel source) {
        return new SendMoneyRequestServerModel(source);
    }

    @Override
    public SendMoneyRequestServerModel[] newArray(int size) {
        // Every slot of the new array starts as null, and a negative size throws
        // NegativeArraySizeException.
        return new SendMoneyRequestServerModel[size];
    }

    public Object dispatch(int i, Object... os) {
        // Selector 2250 builds one model from os[0], and 7491 allocates an array whose size is
        // unboxed from os[0].
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 2250:
                return createFromParcel((Parcel) os[0]);
            case 7491:
                return newArray((Integer) os[0]);
            default:
                return null;
        }
    }
}
