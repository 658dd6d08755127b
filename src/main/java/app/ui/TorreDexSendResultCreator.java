/*
 * Recreates TorreDexSendResult objects from parcels by calling the model's Parcel constructor,
 * which must read fields in the order they were written.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.point.gift.model.TorreDexSendResult;

public class TorreDexSendResultCreator implements Parcelable.Creator<TorreDexSendResult> {
    @Override
    public TorreDexSendResult createFromParcel(Parcel source) {
        return new TorreDexSendResult(source);
    }

    @Override
    public TorreDexSendResult[] newArray(int size) {
        return new TorreDexSendResult[size];
    }
}
