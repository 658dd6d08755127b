/*
 * Raw-typed Parcelable creator that rebuilds a Gift from a Parcel and makes Gift arrays of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.Gift;

public class GiftCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new Gift(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Gift[size];
    }
}
