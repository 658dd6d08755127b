/*
 * Parcelable creator that rebuilds a CreditGradeHistory through its Parcel constructor and
 * allocates typed arrays of the requested size for array unmarshalling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.home.CreditGradeHistory;

public class CreditGradeHistoryCreator implements Parcelable.Creator<CreditGradeHistory> {
    @Override
    public CreditGradeHistory createFromParcel(Parcel source) {
        return new CreditGradeHistory(source);
    }

    @Override
    public CreditGradeHistory[] newArray(int size) {
        return new CreditGradeHistory[size];
    }
}
