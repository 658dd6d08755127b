/*
 * Parcelable creator that rebuilds ReceiveRow objects from a parcel and allocates ReceiveRow
 * arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;

public class ReceiveRowCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new ReceiveRow(in);
    }

    @Override
    public Object[] newArray(int size) {
        // The array's runtime type is ReceiveRow[], so callers can cast it to ReceiveRow[].
        return new ReceiveRow[size];
    }
}
