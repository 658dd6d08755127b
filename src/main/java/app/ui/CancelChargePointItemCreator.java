/*
 * Parcelable.Creator for CancelChargePointItem: createFromParcel delegates to the Parcel
 * constructor, and newArray returns a typed array whose elements start null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

public class CancelChargePointItemCreator implements Parcelable.Creator<CancelChargePointItem> {
    @Override
    public CancelChargePointItem createFromParcel(Parcel source) {
        return new CancelChargePointItem(source);
    }

    @Override
    public CancelChargePointItem[] newArray(int size) {
        return new CancelChargePointItem[size];
    }
}
