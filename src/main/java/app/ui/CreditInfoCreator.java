package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo;

/** Recreates the finance home's credit info from the parcel written by its writeToParcel. */
public class CreditInfoCreator implements Parcelable.Creator<PaycoMainFinanceCreditInfo> {
    @Override
    public PaycoMainFinanceCreditInfo createFromParcel(Parcel parcel) {
        return new PaycoMainFinanceCreditInfo(parcel);
    }

    @Override
    public PaycoMainFinanceCreditInfo[] newArray(int size) {
        return new PaycoMainFinanceCreditInfo[size];
    }
}
