/*
 * Rebuilds LimitIncreaseInfo objects from a Parcel and makes typed arrays of them, as Android's
 * Parcelable.Creator contract requires for unparceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.menu.sendmoney.sendmain.model.LimitIncreaseInfo;

public class LimitIncreaseInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new LimitIncreaseInfo(parcel);
    }
    @Override
    public Object[] newArray(int size) {
        return new LimitIncreaseInfo[size];
    }
}
