/*
 * Parcelable creator that rebuilds PaycoPointCardUserStatus from a Parcel and makes typed arrays
 * of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

public class PaycoPointCardUserStatusCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new PaycoPointCardUserStatus(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new PaycoPointCardUserStatus[size];
    }
}
