/*
 * Parcelable creator that rebuilds TorreDexChargeResult through its Parcel constructor and makes
 * typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.TorreDexChargeResult;

public class TorreDexChargeResultCreator implements Parcelable.Creator<TorreDexChargeResult> {

    @Override
    public TorreDexChargeResult createFromParcel(Parcel in) {
        return new TorreDexChargeResult(in);
    }

    @Override
    public TorreDexChargeResult[] newArray(int size) {
        // Every slot of the new array starts as null; a negative size throws
        // NegativeArraySizeException.
        return new TorreDexChargeResult[size];
    }
}
