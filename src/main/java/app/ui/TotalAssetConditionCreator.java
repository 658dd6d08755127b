/*
 * Restores total asset condition models through their Parcel constructor and allocates arrays for
 * them.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataTotalAssetCondition;

public class TotalAssetConditionCreator implements Parcelable.Creator<PaycoMainFinanceMyDataTotalAssetCondition> {
    @Override
    public PaycoMainFinanceMyDataTotalAssetCondition createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataTotalAssetCondition(source);
    }

    @Override
    public PaycoMainFinanceMyDataTotalAssetCondition[] newArray(int size) {
        // Every element is null until the caller fills it, and size must not be negative.
        return new PaycoMainFinanceMyDataTotalAssetCondition[size];
    }
}
