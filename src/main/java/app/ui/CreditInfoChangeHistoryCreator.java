/*
 * Parcelable.Creator that rebuilds CreditInfoChangeHistory objects by handing the Parcel to their
 * Parcel constructor, and creates typed arrays of the requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

public class CreditInfoChangeHistoryCreator implements Parcelable.Creator<CreditInfoChangeHistory> {
    @Override
    public CreditInfoChangeHistory createFromParcel(Parcel source) {
        return new CreditInfoChangeHistory(source);
    }

    @Override
    public CreditInfoChangeHistory[] newArray(int size) {
        // Entries of the new array start as null.
        return new CreditInfoChangeHistory[size];
    }
}
