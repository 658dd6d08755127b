/*
 * Parcelable.Creator that rebuilds CancelChargePoint through its Parcel constructor and allocates
 * typed arrays, with null elements, of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePoint;

public class CancelChargePointCreator implements Parcelable.Creator<CancelChargePoint> {
    @Override
    public CancelChargePoint createFromParcel(Parcel source) {
        return new CancelChargePoint(source);
    }

    @Override
    public CancelChargePoint[] newArray(int size) {
        return new CancelChargePoint[size];
    }
}
