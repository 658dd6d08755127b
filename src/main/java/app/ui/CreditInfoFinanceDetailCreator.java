/*
 * Parcelable creator that rebuilds a CreditInfoFinanceDetail from a Parcel via its Parcel
 * constructor and creates empty typed arrays of a given size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.creditinfo.state.CreditInfoFinanceDetail;

public class CreditInfoFinanceDetailCreator implements Parcelable.Creator<CreditInfoFinanceDetail> {
    @Override
    public CreditInfoFinanceDetail createFromParcel(Parcel source) {
        return new CreditInfoFinanceDetail(source);
    }

    @Override
    public CreditInfoFinanceDetail[] newArray(int size) {
        return new CreditInfoFinanceDetail[size];
    }
}
