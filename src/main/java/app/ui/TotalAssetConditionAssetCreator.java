/*
 * Parcelable creator for the total asset condition asset model. createFromParcel hands the Parcel
 * to that model's constructor, and newArray allocates an array of the requested size with every
 * slot null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataTotalAssetConditionAsset;

public class TotalAssetConditionAssetCreator implements Parcelable.Creator<PaycoMainFinanceMyDataTotalAssetConditionAsset> {
    @Override
    public PaycoMainFinanceMyDataTotalAssetConditionAsset createFromParcel(Parcel source) {
        return new PaycoMainFinanceMyDataTotalAssetConditionAsset(source);
    }

    @Override
    public PaycoMainFinanceMyDataTotalAssetConditionAsset[] newArray(int size) {
        return new PaycoMainFinanceMyDataTotalAssetConditionAsset[size];
    }
}
