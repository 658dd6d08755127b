/*
 * Parcelable creator that rebuilds NumberKeypadInfo from a Parcel through its Parcel constructor
 * and allocates typed arrays whose slots start null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class NumberKeypadInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new NumberKeypadInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new NumberKeypadInfo[size];
    }

}
