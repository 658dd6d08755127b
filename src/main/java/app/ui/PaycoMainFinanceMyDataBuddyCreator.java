/*
 * Rebuilds PaycoMainFinanceMyDataBuddy instances from a Parcel through their Parcel constructor
 * and allocates arrays of them, the two hooks Android's Parcelable.Creator contract requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.buddy.PaycoMainFinanceMyDataBuddy;

public class PaycoMainFinanceMyDataBuddyCreator implements Parcelable.Creator<PaycoMainFinanceMyDataBuddy> {
    @Override
    public PaycoMainFinanceMyDataBuddy createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataBuddy(source);
    }

    @Override
    public PaycoMainFinanceMyDataBuddy[] newArray(int size) {
        return new PaycoMainFinanceMyDataBuddy[size];
    }
}
